/*
 * Bridges the JSR 75 FileSystemRegistry to the file layer. GetDeviceList copies the registry's
 * roots into an array, and HasDevice checks a name against those roots. OpenDevice binds a
 * JSR75_Device to a root only after HasDevice accepts it. CloseConnection is the shared cleanup
 * that the device's finally blocks call.
 */
package CP.JSR75;

import CP.CPJrts.CPJrts;
import CP.Log.Log;

import java.util.Enumeration;

import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

public final class JSR75
{
    public static String[] GetDeviceList()
    {
        try
        {
            int i,m;
            Enumeration e;
            String l[];
            GetDeviceList_LIST head;
            GetDeviceList_LIST elm;
            
            head = null;
            e = FileSystemRegistry.listRoots();
            m = 0;
            if(e.hasMoreElements())
            {
                do
                {
                    // Each root is pushed onto the front of the list, so the list holds the roots
                    // in reverse registry order.
                    elm = new GetDeviceList_LIST();
                    elm.name = (String)e.nextElement();
                    elm.next = head;
                    head = elm;
                    m++;
                } while(e.hasMoreElements());
            }
            
            // The array is filled by walking the list from its head, so it ends up in reverse
            // listRoots order; with no roots, m is 0 and an empty array is returned.
            l = new String[m];
            i = 0;
            if(m - 1 >= 0) do
            {
                l[i] = head.name;
                head = head.next;
            } while(m - 1 >= ++i);
            
            return l;
        }
        catch(Exception e)
        {
            // A registry failure yields null rather than an empty array.
            return null;
        }
    }

    static boolean HasDevice(String device)
    {
        try
        {
            Enumeration e;

            e = FileSystemRegistry.listRoots();
            if(e.hasMoreElements())
            {
                do
                {
                    // The scan stops at the first root that Compare accepts; any exception counts
                    // as not found.
                    if(CP.String.String.Compare(((String)e.nextElement()), device))
                    {
                        return true;
                    }
                } while(e.hasMoreElements());
            }

            return false;
        }
        catch(Exception e)
        {
            return false;
        }
    }

    public static JSR75_Device OpenDevice(String device)
    {
        if(!HasDevice(device))
        {
            // An unknown root is logged and yields null, so callers must check the result.
            Log.PrintLn(CPJrts.StrStrToString(CPJrts.StrStrToString("JSR75: Invalid device \"", device), "\""));
            return null;
        }

        JSR75_Device d;

        d = new JSR75_Device();
        d.root = device;

        return d;
    }

    /**
     * Closes a connection that Open may have left null; a failing close is ignored.
     */
    static void CloseConnection(FileConnection fc)
    {
        try
        {
            if(fc != null)
            {
                fc.close();
            }
        }
        catch(Exception e)
        {
        }
    }
}
