/*
 * Implements a one-axis scrollbar widget holding an integer value i between min and max.
 * GrabKeyboard steps i with the direction keys along the bar's axis and reports each in-range
 * change to the callback with data. Keys across the axis, or past either end, become Windows
 * cursor moves. Draw sizes everything from length, Config.tileSize and ScaleFactor, and needs
 * ScrollBarWidget.Init to have loaded the textures first.
 */
package CP.ScrollBarWidget;

import CP.Config.Config;
import CP.GUI.GUI;
import CP.Keyboard.Keyboard;
import CP.Widgets.Widgets_Widget;
import CP.Windows.Windows;

public final class ScrollBarWidget_ScrollBar extends Widgets_Widget {

    /**
     * Copies the base widget state first, then each own field; data and callback are shared
     * references.
     */
    public void __copy__(ScrollBarWidget_ScrollBar bar)
    {
        __copy__((Widgets_Widget) bar);
        horizontal = bar.horizontal;
        length = bar.length;
        i = bar.i;
        min = bar.min;
        max = bar.max;
        data = bar.data;
        callback = bar.callback;
    }

    /** Handle keyboard input for widget
     * @return if used
     * */
    public final boolean GrabKeyboard()
    {
        // The four key checks are independent, so several keys clicked at once are all handled in
        // one call.
        boolean used = false;

        // Only an active bar changes its value; an inactive one just forwards each direction key
        // as a cursor move.
        if (active)
        {
            if (Keyboard.KeyClicked(-1)) // Up
            {
                if (horizontal)
                {
                    Windows.CursorUp();
                }
                else
                {
                    // Decrease value
                    i--;
                    // Stepping past min restores min and moves focus without calling the callback,
                    // so from i == min one more press leaves the bar instead of changing the
                    // value.
                    if (i < min) // Hit minimum! Move focus
                    {
                        i = min;
                        Windows.CursorUp();
                    }
                    else
                    {
                        callback.Invoke(i, data); // Call callback
                    }
                }
                used = true;
            }
            if (Keyboard.KeyClicked(-2)) // Down
            {
                if (horizontal)
                {
                    Windows.CursorDown();
                }
                else
                {
                    // Increase value
                    i++;
                    // At the top end a further press from i == max likewise restores max and moves
                    // focus, with no callback.
                    if (i > max) // Hit maximum! Move focus
                    {
                        i = max;
                        Windows.CursorDown();
                    }
                    else
                    {
                        callback.Invoke(i, data); // Call callback
                    }
                }
                used = true;
            }
            if (Keyboard.KeyClicked(-3)) // Left
            {
                if (horizontal)
                {
                    // Decrease value
                    i--;
                    if (i < min) // Hit minimum! Move focus
                    {
                        i = min;
                        Windows.CursorLeft();
                    }
                    else
                    {
                        callback.Invoke(i, data); // Call callback
                    }
                }
                else
                {
                    Windows.CursorLeft();
                }
                used = true;
            }
            if (Keyboard.KeyClicked(-4)) // Right
            {
                if (horizontal)
                {
                    // Increase value
                    i++;
                    if (i > max) // Hit maximum! Move focus
                    {
                        i = max;
                        Windows.CursorRight();
                    }
                    else
                    {
                        callback.Invoke(i, data); // Call callback
                    }
                }
                else
                {
                    Windows.CursorRight();
                }
                used = true;
            }
        }
        else
        {
            if (Keyboard.KeyClicked(-1))
            {
                Windows.CursorUp();
                used = true;
            }
            if (Keyboard.KeyClicked(-2))
            {
                Windows.CursorDown();
                used = true;
            }
            if (Keyboard.KeyClicked(-3))
            {
                Windows.CursorLeft();
                used = true;
            }
            if (Keyboard.KeyClicked(-4))
            {
                Windows.CursorRight();
                used = true;
            }
        }

        // True when any direction key was clicked, whether it changed the value or only moved
        // focus.
        return used;
    }

    /** Return calculated width of scroller */
    final int ScrollerWidth()
    {
        // Along the axis the thumb spans tileSize minus one ScaleFactor; across it, it fills the
        // track less one ScaleFactor on each side.
        return horizontal ? Config.tileSize - Config.ScaleFactor() : Width() - 2 * Config.ScaleFactor();
    }

    /** Return calculated height of scroller */
    final int ScrollerHeight()
    {
        return horizontal ? Height() - 2 * Config.ScaleFactor() : Config.tileSize - Config.ScaleFactor();
    }

    /** Return shift of scroller from 0 point*/
    final int ScrollerShift()
    {
        // wid is the free travel, inner track minus thumb. For example, a horizontal bar with
        // length 100, tileSize 16 and ScaleFactor 1 gives wid = 100 - 2 - 15 = 83, and i = 5 in
        // 0..10 gives floor(0.5 * 83) = 41. With max equal to min and i at min, 0.0/0 is NaN and
        // the int cast gives 0.
        int wid = horizontal ? Width() - 2 * Config.ScaleFactor() - ScrollerWidth() : Height() - 2 * Config.ScaleFactor() - ScrollerHeight();

        // The value is calculated based on the assumption that the maximum is wid.
        return (int)Math.floor((double) (i - min) / (max - min) * wid);
    }

    /**
     * Draw scrollbar
     * @param x             Start X
     * @param y             Start Y
     * @param focus         Is currently focused
     * */
    public final void Draw(int x, int y, boolean focus)
    {
        // The highlighted texture is used only when the bar is both active and focused.
        int[] img = (active && focus) ? ScrollBarWidget.selected : ScrollBarWidget.scroller; // Select scroller texture to use
        GUI.DrawBorderedRect(ScrollBarWidget.border, x, y, Width(), Height(), Config.ScaleFactor()); // Draw background
        // Draw scroller
        if (horizontal)
        {
            // The thumb sits one ScaleFactor inside the border and slides by ScrollerShift along x
            // here, or along y in the vertical branch.
            GUI.DrawBorderedRect(img, x + Config.ScaleFactor() + ScrollerShift(), y + Config.ScaleFactor(), ScrollerWidth(), ScrollerHeight(), Config.ScaleFactor());
        }
        else
        {
            GUI.DrawBorderedRect(img, x + Config.ScaleFactor(), y + Config.ScaleFactor() + ScrollerShift(), ScrollerWidth(), ScrollerHeight(), Config.ScaleFactor());
        }
    }

    /**
     * Return calculated width
     * @return           Width
     * */
    public final int Width()
    {
        return horizontal ? length : Config.tileSize - 2 * Config.ScaleFactor();
    }

    /**
     * Return calculated height
     * @return           Height
     * */
    public final int Height()
    {
        return horizontal ? Config.tileSize - 2 * Config.ScaleFactor() : length;
    }

    boolean horizontal;
    int length, min, max;
    /**
     * Current value, clamped to min..max by GrabKeyboard; writes made directly to this public
     * field are not clamped.
     */
    public int i;
    Object data;
    ScrollBarWidget_Callback callback;

}
