/*
 * Callback a list fires on selection; it receives the list's data and the chosen string.
 */
package CP.ListWidget;

public abstract class ListWidget_ListResult
{
    public void __copy__(ListWidget_ListResult r)
    {
    }

    public abstract void Invoke(Object d, String m);
}
