/*
 * Walks a directory listing built by JSR75_Device.OpenDir. Read takes the next name from the
 * stored enumeration, EOF asks whether any names remain, and Available reports the countdown i.
 */
package CP.JSR75;

import CP.CPJrts.CPJrts;
import CP.Files.Files_Directory;

import java.util.Enumeration;

public final class JSR75_Directory extends Files_Directory
{
    Enumeration list;
    /**
     * Count of entries not yet read, preset by OpenDir, decremented on each Read and never allowed
     * below 0.
     */
    int i;

    public void __copy__(JSR75_Directory directory)
    {
        __copy__((Files_Directory)directory);
        list = directory.list;
        i = directory.i;
    }
    
    public final String Read()  
    {
        try
        {
            i--;
            if(i < 0)
            {
                i = 0;
            }
            
            return (String)list.nextElement();
        }
        catch(Exception e)
        {
            // Past the end, nextElement throws, and the result is whatever FixChToJavaStr returns
            // for null.
            return CPJrts.FixChToJavaStr(null);
        }
    }

    public final boolean EOF()  // returns true when no entries remain
    {
        try
        {
            return !list.hasMoreElements();
        }
        catch(Exception e)
        {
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
        catch(Exception e)
        {
        }
    }
}
