package CP.JSR75;

import CP.CPJrts.CPJrts;
import CP.Files.Files_Device;
import CP.Files.Files_Directory;
import CP.Files.Files_Reader;
import CP.Files.Files_Writer;
import CP.Log.Log;

import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

public final class JSR75_JSR75DEV
        extends Files_Device
{

String root;

public void __copy__(JSR75_JSR75DEV dev)
{
    __copy__((Files_Device)dev);
    root = dev.root;
}

public final boolean Create(String name)
{
FileConnection file = null;
try
 {
   file = (FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///",root),name));
   // Logged only after open succeeds, so a failed open shows up only through the stack trace
   // below.
   Log.PrintLn(CPJrts.StrStrToString(CPJrts.StrStrToString("CREATE: file:///",root),name));
   file.create();
   return true;
 } catch (Exception e)
 {
   e.printStackTrace();
   return false;
 }
 finally
 {
   // Runs on success and failure alike; file is still null here when Connector.open threw.
   JSR75.CloseConnection(file);
 }
}

public final boolean Delete(String name)
{
FileConnection file = null;
try
 {
   file = (FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///",root),name));
   file.delete();
   return true;
 } catch (Exception e)
 {
   return false;
 }
 finally
 {
   JSR75.CloseConnection(file);
 }
}

public final boolean Exists(String name)
{
FileConnection file = null;
try
 {
   file = (FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///",root),name));
   return file.exists();
 } catch (Exception e)
 {
   return false;
 }
 finally
 {
   JSR75.CloseConnection(file);
 }
}

public final boolean NewDir(String name)
{
FileConnection file = null;
try
 {
   file = (FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///",root),name));
   file.mkdir();
   return true;
 }
 catch (Exception e)
 {
   return false;
 }
 finally
 {
   JSR75.CloseConnection(file);
 }
}

public final Files_Reader OpenRO(String name)
{
try
 {
   FileConnection file = (FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///",root),name));
   JSR75_JSR75Reader result = new JSR75_JSR75Reader();
   result.input = file.openInputStream();
   // Fills the reader's one-byte lookahead before the caller's first Read.
   result.ReadNext();
   return result;
 } catch (Exception e)
 {
   return null;
 }
}

public final Files_Writer OpenWO(String name)
{
try
 {
   FileConnection file = (FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///",root),name));
   JSR75_JSR75Writer result = new JSR75_JSR75Writer();
   result.output = file.openOutputStream();
   return result;
 }
 catch (Exception e)
 {
   return null;
 }
}

// starts reading with the first entry and readings ends with all elements
// can be called each time and always reads complete dir
// after EOF() == true can be called Close(), but after this Read won't return valid data...
public final Files_Directory OpenDir(String name)
{
FileConnection file = null;
try
 {
   file = (FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///",root),name));
   JSR75_JSR75Directory result = new JSR75_JSR75Directory();
   // The first enumeration is kept for reading. A second listing of the same directory is walked
   // only to count its entries into i, because counting consumes an Enumeration; e.g. three
   // entries give Available() 3.
   result.list = file.list("*",true);
   Enumeration list2 = file.list("*",true);
   if ( list2.hasMoreElements() )
     do
     {
       list2.nextElement();
       result.i++;
     } while ( list2.hasMoreElements() );
   return result;
 }
 catch (Exception e)
 {
   return null;
 }
 finally
 {
   JSR75.CloseConnection(file);
 }
}

public final boolean IsDir(String name)
{
FileConnection file = null;
try
 {
   file = (FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///",root),name));
   return file.isDirectory();
 }
 catch (Exception e)
 {
   // Also false when the path is missing or cannot be opened, since any exception lands here.
   return false;
 }
 finally
 {
   JSR75.CloseConnection(file);
 }
}


}
