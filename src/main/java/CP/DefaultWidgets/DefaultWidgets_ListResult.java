/*
 * Callback receiving a list's data and the chosen entry string.
 */
package CP.DefaultWidgets;

public abstract class DefaultWidgets_ListResult
{
    public void __copy__(DefaultWidgets_ListResult other)
    {
    }
    public abstract void Invoke(Object data, String name);
}
