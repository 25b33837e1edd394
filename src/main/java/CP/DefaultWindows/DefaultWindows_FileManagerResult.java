/*
 * Callback receiving the directory path the file manager returns.
 */
package CP.DefaultWindows;

public abstract class DefaultWindows_FileManagerResult
{
    public void __copy__(DefaultWindows_FileManagerResult other)
    {
    }
    public abstract void Invoke(String path);
}
