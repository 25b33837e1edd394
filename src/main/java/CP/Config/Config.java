/*
 * Holds global settings: the resource path, tile size in pixels, the logging target and the
 * drawing scale factor.
 */
package CP.Config;

public final class Config
{

public static String path;

public static int tileSize = 16;

public static boolean logToStdErr = true;

public static void SetPath(String s)
{
path = s; 
}

public static int ScaleFactor()
{
// Fixed at 1, so borders are one pixel wide.
return 1; 
}


}
