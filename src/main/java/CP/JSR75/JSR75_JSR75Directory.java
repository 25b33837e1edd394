/*
 * Directory listing from the JSR 75 device: Read hands out entries from a stored Enumeration.
 * Meanwhile i counts how many remain, dropping by one per Read and never below zero.
 */
package CP.JSR75;

import CP.CPJrts.CPJrts;
import CP.Files.Files_Directory;

import java.util.Enumeration;

public final class JSR75_JSR75Directory
        extends Files_Directory
{

Enumeration list;
int i;

public void __copy__(JSR75_JSR75Directory directory)
{
    __copy__((Files_Directory)directory);
    list = directory.list;
    i = directory.i;
}

// the name is with slash on end (dir) or without it (file) - no matter...
public final String Read()
{
try
 {
   if ( --i < 0 ) i = 0;
   return (String)list.nextElement();
 } catch (Exception e)
 {
   return CPJrts.FixChToJavaStr(null);
 }
}

public final boolean EOF()
{
try
 {
   return !list.hasMoreElements();
 } catch (Exception e)
 {
   // After Close list is null, so the call throws and EOF reports true.
   return true;
 }
}

public final int Available()
{
    return i;
}

public final void Close()
{
try
 {
   list = null;
 }
 catch (Exception e)
 {
 };
};


}
