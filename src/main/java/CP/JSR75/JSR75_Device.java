package CP.JSR75;

import CP.CPJrts.CPJrts;
import CP.Files.Files_Device;
import CP.Files.Files_Directory;
import CP.Files.Files_Reader;
import CP.Files.Files_Writer;
import CP.IoStream.IoStream;
import CP.Log.Log;

import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

public final class JSR75_Device extends Files_Device
{
    /**
     * Root name as given to OpenDevice; each path is concatenated right after it, with no
     * separator added.
     */
    String root;

    public void __copy__(JSR75_Device device)
    {
        __copy__((Files_Device)device);
        root = device.root;
    }
    
    public final boolean Create(String path)
    {
        FileConnection fc = null;
        try
        {
            // fc stays null if open throws, and CloseConnection tolerates that.
            fc = ((FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///", root), path)));
            Log.PrintLn(CPJrts.StrStrToString(CPJrts.StrStrToString("CREATE: file:///", root), path));
            // create throws when the file already exists; that case prints the stack trace and
            // returns false.
            fc.create();

            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
        finally
        {
            JSR75.CloseConnection(fc);
        }
    }
    
    public final boolean Delete(String path)
    {
        FileConnection fc = null;
        try
        {
            fc = ((FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///", root), path)));
            fc.delete();
            return true;
        }
        catch(Exception e)
        {
            return false;
        }
        finally
        {
            JSR75.CloseConnection(fc);
        }
    }

    public final boolean Exists(String path)
    {
        FileConnection fc = null;
        try
        {
            fc = ((FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///", root), path)));
            // Any exception, including a malformed URL, reads as the file not existing.
            return fc.exists();
        }
        catch(Exception e)
        {
            return false;
        }
        finally
        {
            JSR75.CloseConnection(fc);
        }
    }

    public final boolean NewDir(String path)
    {
        FileConnection fc = null;
        try
        {
            fc = ((FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///", root), path)));
            fc.mkdir();
            
            return true;
        }
        catch(Exception e)
        {
            return false;
        }
        finally
        {
            JSR75.CloseConnection(fc);
        }
    }

    public final Files_Reader OpenRO(String path)
    {
        try
        {
            // The connection is not closed here, because the returned reader still reads from its
            // input stream.
            return IoStream.OpenReader(((FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///", root), path))).openInputStream());
        }
        catch(Exception e)
        {
            return null;
        }
    }

    public final Files_Writer OpenWO(String path)
    {
        try
        {
            // As with OpenRO, the connection stays open for the writer's stream.
            return IoStream.OpenWriter(((FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///", root), path))).openOutputStream());
        }
        catch(Exception e)
        {
            return null;
        }
    }

    public final Files_Directory OpenDir(String path)
    {
        FileConnection fc = null;
        try
        {
            JSR75_Directory l;
            Enumeration e;
            
            fc = ((FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///", root), path)));
            l = new JSR75_Directory();
            // list is called twice because an Enumeration cannot be rewound: the first one is kept
            // for reading, and the second is consumed to count the entries into l.i. The "*"
            // filter with true also includes hidden entries.
            l.list = fc.list("*", true);

            e = fc.list("*", true);
            if(e.hasMoreElements())
            {
                do
                {
                    e.nextElement();
                    l.i++;
                } while(e.hasMoreElements());
            }

            return l;
        }
        catch(Exception e)
        {
            return null;
        }
        finally
        {
            JSR75.CloseConnection(fc);
        }
    }

    public final boolean IsDir(String path)
    {
        FileConnection fc = null;
        try
        {
            fc = ((FileConnection)Connector.open(CPJrts.StrStrToString(CPJrts.StrStrToString("file:///", root), path)));
            // A missing path, or any failure, gives false.
            return fc.isDirectory();
        }
        catch(Exception e)
        {
            return false;
        }
        finally
        {
            JSR75.CloseConnection(fc);
        }
    }
}
