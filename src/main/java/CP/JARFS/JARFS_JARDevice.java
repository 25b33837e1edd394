/*
 * Read-only device over resources found through the class of CP.System.System.m, using
 * getResourceAsStream. Exists and OpenRO open the named resource. OpenRO primes a JARFS_JARReader
 * before returning it. Create, Delete and NewDir always return false, and OpenWO and OpenDir
 * always return null.
 */
package CP.JARFS;

import CP.CPJrts.CPJrts;
import CP.Files.Files_Device;
import CP.Files.Files_Directory;
import CP.Files.Files_Reader;
import CP.Files.Files_Writer;
import CP.Log.Log;

public final class JARFS_JARDevice
        extends Files_Device
{

public void __copy__(JARFS_JARDevice device)
{
    __copy__((Files_Device)device);
}

public final boolean Create(String name)
{
    return false;
}

public final boolean Delete(String name)
{
    return false;
}

public final boolean Exists(String name)
{
    // The name is resolved through Class.getResourceAsStream on the class of CP.System.System.m.
    JARFS_JARReader res = new JARFS_JARReader();
    // The reader only wraps the stream so that it can be closed once the resource is found.
    res.input = CP.System.System.m.getClass().getResourceAsStream(name);
    if ( res.input != null )
    {
        res.Close();
        return true;
    }
    return false;
}

public final boolean NewDir(String name)
{
    return false;
}

public final Files_Reader OpenRO(String name)
{
    Log.PrintLn(CPJrts.StrStrToString(CPJrts.StrStrToString("Open: \"",name),"\""));
    JARFS_JARReader res = new JARFS_JARReader();
    res.input = CP.System.System.m.getClass().getResourceAsStream(name);
    if ( res.input == null ) return null;
    // Fills the one-byte lookahead; without it the first Read would return 0 instead of the first
    // byte.
    res.ReadNext();
    return res;
}

public final Files_Writer OpenWO(String name)
{
    return null;
}

public final Files_Directory OpenDir(String name)
{
    return null;
}

public final boolean IsDir(String name)
{
    if ( CP.String.String.Compare(name,"/") )
        return true;
    else
        return false;
}

}
