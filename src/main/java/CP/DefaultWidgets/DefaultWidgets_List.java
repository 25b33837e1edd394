/*
 * A scrolling, single-selection list widget that shows strings in 16-pixel rows inside a bordered
 * box. Set installs the strings and resets the selection. KeyHandler moves the selected index i,
 * hands focus to neighbouring widgets at either end, or fires the result callback with data and
 * the chosen string. Draw moves the scroll offset cam to follow i and paints only the visible rows
 * inside a clip rectangle.
 */
package CP.DefaultWidgets;

import CP.Canvas.Canvas;
import CP.Canvas.Canvas_Rect;
import CP.Config.Config;
import CP.GUI.GUI;
import CP.GUI.GUI_Widget;
import CP.Keyboard.Keyboard;
import CP.Log.Log;
import CP.Text.Text;

public final class DefaultWidgets_List extends GUI_Widget
{
    /**
     * Outer size in pixels, border included.
     */
    int w, h;
    public int i;
    /**
     * Scroll offset in pixels from the top of row 0; Draw updates it.
     */
    int cam;
    public int len;
    public String[] list;
    /**
     * Passed back unchanged as the first argument of result.Invoke.
     */
    Object data;
    DefaultWidgets_ListResult result;

    /**
     * Shallow copy: list, data and result end up shared with other.
     */
    public void __copy__(DefaultWidgets_List other)
    {
        super.__copy__(other);
        w = other.w;
        h = other.h;
        i = other.i;
        cam = other.cam;
        len = other.len;
        list = other.list;
        data = other.data;
        result = other.result;
    }

    public final boolean KeyHandler()
    {
        // Several checks can fire in one call; handled is true if any did.
        boolean handled = false;
        int key;

        key = Keyboard.KeyDo(-1, true);
        if ((key >= 1) && (key <= 2))
        {
            --i;
            // At the first row the index stays at 0 and focus moves to the widget above instead.
            if (i < 0)
            {
                i = 0;
                GUI.CursorUp();
                Log.PrintLn("cursor up");
            }
            handled = true;
        }
        key = Keyboard.KeyDo(-2, true);
        if ((key >= 1) && (key <= 2))
        {
            ++i;
            if (i > (len - 1))
            {
                i = len - 1;
                GUI.CursorDown();
                Log.PrintLn("cursor down");
            }
            handled = true;
        }

        if (Keyboard.KeyClicked(-3))
        {
            GUI.CursorLeft();
            handled = true;
        }
        if (Keyboard.KeyClicked(-4))
        {
            GUI.CursorRight();
            handled = true;
        }
        if (Keyboard.KeyClicked(-5))
        {
            // With a null or empty list nothing is invoked, but the key still counts as handled.
            if ((list != null) && (i >= 0) && (i < len))
            {
                result.Invoke(data, list[i]);
            }

            handled = true;
        }

        return handled;
    }

    public final void Set(String[] items)
    {
        // Resetting selection and scroll keeps a stale index from pointing past a shorter list.
        i = 0;
        cam = 0;
        // The array is kept by reference, not copied.
        list = items;
        if (items == null)
            len = 0;
        else
            len = items.length;
    }
    
    public final void Draw(int x, int y, boolean focus)
    {
        int firstRow, top, cw, ch;
        Canvas_Rect oldClip = new Canvas_Rect();

        GUI.DrawBorderedRect(CP.ListWidget.ListWidget.listdecor, x, y, w, h,
                Config.ScaleFactor());

        // Inset by ScaleFactor on each side, so the content area is w and h minus twice the
        // border.
        x += Config.ScaleFactor();
        y += Config.ScaleFactor();
        cw = w - (Config.ScaleFactor() << 1);
        ch = h - (Config.ScaleFactor() << 1);

        // Save the caller's clip so it can be restored at the end.
        Canvas.GetClipRect(oldClip);
        Canvas.SetClip(x, y, cw, ch);

        // scroll so that the selected row stays visible
        if ((i * 16) - cam < 0)
        {
            cam = i * 16;
        }
        // Example: i 5, ch 48, cam 0 gives 96 > 48, so cam becomes 80 - 32 = 48 and row 5 sits
        // flush at the bottom.
        if (((i * 16) + 16) - cam > ch)
        {
            cam = (i * 16) - (ch - 16);
        }

        top = cam;
        {
            int c;
            c = (len * 16) - ch;
            if (top > c)
                top = c;

            if (cam < 0)
                top = 0;
            else
                top = cam;
        }

        // First visible row. For example, top 56 gives row 3.
        firstRow = (top) >> 4;

        if (firstRow < 0)
            firstRow = 0;

        // Last row touching the bottom edge; it may be partly shown and is cut by the clip. With
        // len 0 this clamps to -1 and no text is drawn.
        int lastRow = (top + ch) >> 4;

        if (lastRow > len - 1)
            lastRow = (len - 1);

        if ((i >= firstRow) && (i <= lastRow))
        {
            Canvas.SetColor(127, 127, 127);
            // Rows are placed at their absolute offset minus top, so scrolled-off rows fall
            // outside the clip.
            Canvas.FillRect(x, (y + (i * 16)) - (top), cw, 16);
        }

        {
            int t;

            t = firstRow;
            if (t <= lastRow)
            {
                do
                {
                    Text.Draw(list[t], x, (y + (t * 16)) - (top));
                    t++;
                } while (t <= lastRow);
            }
        }

        // Restore the saved clip so later drawing isn't confined to this list.
        Canvas.SetClipRect(oldClip);
    }
    
    public final int GetWidth()
    {
        return w;
    }

    public final int GetHeight()
    {
        return h;
    }
}
