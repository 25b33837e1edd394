/*
 * Scrollable list of strings. GrabKeyboard moves the selection i with keys -1 and -2, hands
 * movement over to Windows when the selection passes an end or the widget is inactive, and on key
 * -5 calls the result callback with data and the chosen string. Draw scrolls cam so the selected
 * row stays visible, clips to the inner area and draws only the rows that touch it. Set replaces
 * the strings and resets both selection and scroll.
 */
package CP.ListWidget;

import CP.CPJrts.CPJrts;
import CP.Canvas.Canvas;
import CP.Canvas.Canvas_Rect;
import CP.Config.Config;
import CP.GUI.GUI;
import CP.Keyboard.Keyboard;
import CP.Text.Text;
import CP.Widgets.Widgets_Widget;
import CP.Windows.Windows;

public final class ListWidget_List extends Widgets_Widget
{
    int w, h;
    public int i;
    /**
     * Scroll offset in pixels from the top of the list, changed only by Draw and Set.
     */
    int cam;
    public String list[];
    Object data;
    ListWidget_ListResult result;

    public void __copy__(ListWidget_List l)
    {
        __copy__((Widgets_Widget)l);
        w = l.w;
        h = l.h;
        i = l.i;
        cam = l.cam;
        list = l.list;
        data = l.data;
        result = l.result;
    }
    
    public final void Set(String l[])
    {
        i = 0;
        cam = 0;
        list = l;
    }
    
    public final boolean GrabKeyboard()
    {
        boolean handled;
        int up, down;
        int count;
        
        // A null list is treated as empty.
        count = list == null ? 0 : list.length;
        
        handled = false;
        
        if(Keyboard.KeyClicked(-3))
        {
            Windows.CursorLeft();
            handled = true;
        }

        if(Keyboard.KeyClicked(-4))
        {
            Windows.CursorRight();
            handled = true;
        }
        
        if(active)
        {
            // With true, KeyDo returns 1 for a short press and 2 on every poll while the key is
            // held, so holding the key keeps moving the selection.
            up = Keyboard.KeyDo(-1, true);
            if(up >= 1 && up <= 2)
            {
                i--;
                if(i < 0)
                {
                    i = 0;
                    // Stepping above the first row pins i at 0 and passes movement to Windows.
                    Windows.CursorUp();
                }
                handled = true;
            }
            down = Keyboard.KeyDo(-2, true);
            if(down >= 1 && down <= 2)
            {
                i++;
                // With an empty list count - 1 is -1, so i becomes -1 and the bounds check below
                // skips Invoke.
                if(i > count - 1)
                {
                    i = count - 1;
                    Windows.CursorDown();
                }
                handled = true;
            }

            if(Keyboard.KeyClicked(-5))
            {
                // Guards against a null list and against the -1 that the down-key clamp leaves on
                // an empty list.
                if(list != null && i >= 0 && i < list.length)
                {
                    result.Invoke(data, list[i]);
                }
                handled = true;
            }
        }
        else
        {
            // While inactive, up and down only move between widgets.
            if(Keyboard.KeyClicked(-1))
            {
                Windows.CursorUp();
                handled = true;
            }
        
            if(Keyboard.KeyClicked(-2))
            {
                Windows.CursorDown();
                handled = true;
            }
        }

        return handled;
    }
    
    public final void Draw(int x, int y, boolean focus)
    {
        int rowHeight, firstRow;
        int top, bottom, lastRow;
        int cw, ch;
        Canvas_Rect oldClip;
        int count;
        int row;
        
        oldClip = new Canvas_Rect();
        // Rows are one tile high. The border takes ScaleFactor pixels on each side, and x, y, cw
        // and ch exclude it.
        rowHeight = Config.tileSize;

        GUI.DrawBorderedRect(ListWidget.listdecor, x, y, w, h, Config.ScaleFactor());
        x += Config.ScaleFactor();
        y += Config.ScaleFactor();
        cw = w - Config.ScaleFactor() * 2;
        ch = h - Config.ScaleFactor() * 2;
        Canvas.GetClipRect(oldClip);
        Canvas.SetClip(x, y, cw, ch);

        count = list == null ? 0 : list.length;

        // keep the selected row inside the visible area
        if(i * rowHeight - cam < 0)
        {
            cam = i * rowHeight;
        }
        // Aligns the selected row's bottom with the viewport bottom; e.g. rowHeight 16, ch 40, i 5
        // gives cam 80 - 24 = 56.
        if(i * rowHeight + rowHeight - cam > ch)
        {
            cam = i * rowHeight - (ch - rowHeight);
        }

        // Limits scrolling so the last row sits at the bottom: 4 rows of 16 with ch 40 give a
        // limit of 24. A list shorter than the view gives a negative limit, which the next line
        // raises to 0.
        top = cam > (count * rowHeight) - ch ? (count * rowHeight) - ch : cam;

        top = top < 0 ? 0 : top;
        bottom = top + ch;
        // First and last rows touching the viewport; e.g. top 56, ch 40, rowHeight 16 give rows 3
        // to 6.
        firstRow = CPJrts.CpDivI(top, rowHeight);
        lastRow = CPJrts.CpDivI(bottom, rowHeight);

        firstRow = firstRow < 0 ? 0 : firstRow;
        // For an empty list lastRow becomes -1, so nothing is drawn.
        lastRow = lastRow > count - 1 ? count - 1 : lastRow;
                
        // Highlight only when the selection is visible; brighter when active and focus.
        if(i >= firstRow && i <= lastRow)
        {
            if(active && focus)
            {
                Canvas.SetColor(198, 198, 198);
            }
            else
            {
                Canvas.SetColor(139, 139, 139);
            }

            // Rows are shifted by the scroll, so those above top fall outside the clip.
            Canvas.FillRect(x, y + (rowHeight * i) - top, cw, rowHeight);
        }

        if(lastRow >= firstRow)
        {
            row = firstRow;
            do
            {
                // Each row is drawn at its own offset minus top, which matches the position of the
                // highlight.
                Text.Draw(list[row], x, y - top + (rowHeight * row));
            } while(lastRow >= ++row);
        }

        // Restores the clip saved before drawing, so later drawing is not cut to this list's area.
        Canvas.SetClipRect(oldClip);
    }
    
    public final int Width()
    {
        return w;
    }
    
    public final int Height()
    {
        return h;
    }
}
