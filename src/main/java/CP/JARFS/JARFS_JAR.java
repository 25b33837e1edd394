/*
 * Presents resources on the classpath as a read-only file device. Exists and OpenRO resolve paths
 * through getResourceAsStream on the class of CP.System.System.m. Create, Delete and NewDir always
 * report false, and OpenWO and OpenDir always return null. Only the root path "/" counts as a
 * directory.
 */
package CP.JARFS;

import CP.Files.Files_Device;
import CP.Files.Files_Directory;
import CP.Files.Files_Reader;
import CP.Files.Files_Writer;
import CP.IoStream.IoStream;

public final class JARFS_JAR extends Files_Device
{
    public void __copy__(JARFS_JAR jar)
    {
        __copy__((Files_Device)jar);
    }

    public final boolean Create(String path)
    {
        return false;
    }

    public final boolean Delete(String path)
    {
        return false;
    }

    public final boolean Exists(String path)
    {
        // A resource's existence is probed by opening a reader and closing it at once; a null
        // reader is taken to mean there is no such resource.
        final Files_Reader r = IoStream.OpenReader(CP.System.System.m.getClass().getResourceAsStream(path));
        if(r != null)
        {
            r.Close();
            return true;
        }
        
        return false;
    }

    public final boolean NewDir(String path)
    {
        return false;
    }

    public final Files_Reader OpenRO(String path)
    {
        return IoStream.OpenReader(CP.System.System.m.getClass().getResourceAsStream(path));
    }

    public final Files_Writer OpenWO(String path)
    {
        return null;
    }

    public final Files_Directory OpenDir(String path)
    {
        return null;
    }

    public final boolean IsDir(String path)
    {
        if(CP.String.String.Compare(path, "/"))
        {
            return true;
        }
        
        return false;
    }
}
