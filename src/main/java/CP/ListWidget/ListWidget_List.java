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

/**
 * Scrollable list; i is the selected row, cam the scroll offset, each row Config.tileSize high.
 */
public final class ListWidget_List extends Widgets_Widget
{
    int w, h;
    public int i;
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
    
    /**
     * Resets selection and scroll; the array is stored, not copied.
     */
    public final void Set(String l[])
    {
        i = 0;
        cam = 0;
        list = l;
    }
    
    public final boolean GrabKeyboard()
    {
        boolean u;
        int a, d;
        int l;
        
        // A null list counts as zero rows.
        l = list == null ? 0 : list.length;
        
        u = false;
        
        if(Keyboard.KeyClicked(-3))
        {
            Windows.CursorLeft();
            u = true;
        }

        if(Keyboard.KeyClicked(-4))
        {
            Windows.CursorRight();
            u = true;
        }
        
        if(active)
        {
            // Passing true keeps a held key pressed, so after 500 units the selection repeats
            // every frame; a short press moves once.
            a = Keyboard.KeyDo(-1, true);
            if(a >= 1 && a <= 2)
            {
                i--;
                if(i < 0)
                {
                    // Moving above the first row passes the cursor upward to Windows.
                    i = 0;
                    Windows.CursorUp();
                }
                u = true;
            }
            d = Keyboard.KeyDo(-2, true);
            if(d >= 1 && d <= 2)
            {
                i++;
                // With an empty list l - 1 is -1, so i becomes -1 and the bounds check below skips
                // Invoke.
                if(i > l - 1)
                {
                    i = l - 1;
                    Windows.CursorDown();
                }
                u = true;
            }

            if(Keyboard.KeyClicked(-5))
            {
                if(list != null && i >= 0 && i < list.length)
                {
                    result.Invoke(data, list[i]);
                }
                u = true;
            }
        }
        else
        {
            // Inactive lists only forward up and down to Windows.
            if(Keyboard.KeyClicked(-1))
            {
                Windows.CursorUp();
                u = true;
            }
        
            if(Keyboard.KeyClicked(-2))
            {
                Windows.CursorDown();
                u = true;
            }
        }

        return u;
    }
    
    public final void Draw(int x, int y, boolean shd)
    {
        int p, j;
        int c, e, z;
        int cw, ch;
        Canvas_Rect oo;
        int l;
        int k;
        
        oo = new Canvas_Rect();
        p = Config.tileSize;

        // The border takes ScaleFactor on each side; e.g. w 100 with factor 2 leaves cw 96.
        GUI.DrawBorderedRect(ListWidget.listdecor, x, y, w, h, Config.ScaleFactor());
        x += Config.ScaleFactor();
        y += Config.ScaleFactor();
        cw = w - Config.ScaleFactor() * 2;
        ch = h - Config.ScaleFactor() * 2;
        // Saves the caller's clip so it can be restored at the end.
        Canvas.GetClipRect(oo);
        Canvas.SetClip(x, y, cw, ch);

        l = list == null ? 0 : list.length;

        // keep the selected row inside the visible area
        if(i * p - cam < 0)
        {
            cam = i * p;
        }
        // Aligns the selected row's bottom with the viewport bottom; e.g. p 16, ch 40, i 5 gives
        // cam 80 - 24 = 56.
        if(i * p + p - cam > ch)
        {
            cam = i * p - (ch - p);
        }

        c = cam > (l * p) - ch ? (l * p) - ch : cam;

        // Negative offsets are clamped to 0.
        c = c < 0 ? 0 : c;
        e = c + ch;
        // First and last rows touching the viewport; e.g. c 56, ch 40, p 16 give rows 3 to 6.
        j = CPJrts.CpDivI(c, p);
        z = CPJrts.CpDivI(e, p);

        j = j < 0 ? 0 : j;
        // For an empty list z becomes -1, so nothing is drawn.
        z = z > l - 1 ? l - 1 : z;
                
        // Highlight only when the selection is visible; brighter when active and shd.
        if(i >= j && i <= z)
        {
            if(active && shd)
            {
                Canvas.SetColor(198, 198, 198);
            }
            else
            {
                Canvas.SetColor(139, 139, 139);
            }

            // Rows are shifted by the scroll, so those above c fall outside the clip.
            Canvas.FillRect(x, y + (p * i) - c, cw, p);
        }

        if(z >= j)
        {
            k = j;
            do
            {
                Text.Draw(list[k], x, y - c + (p * k));
            } while(z >= ++k);
        }

        Canvas.SetClipRect(oo);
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
