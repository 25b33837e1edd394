/*
 * Builds list widgets with their size, callback and callback data, and loads the shared border
 * decoration from /RESOURCE/cell.png. Init must run before any list is drawn.
 */
package CP.ListWidget;

import CP.GUI.GUI;

public final class ListWidget
{
    public static int[] listdecor;
    
    public static ListWidget_List Create(int w, int h, Object d, ListWidget_ListResult r)
    {
        ListWidget_List l;
        
        l = new ListWidget_List();
        l.w = w;
        l.h = h;
        l.data = d;
        l.result = r;
        
        return l;
    }

    public static void Init()
    {
        listdecor = GUI.LoadColor("/RESOURCE/cell.png");
    }
}
