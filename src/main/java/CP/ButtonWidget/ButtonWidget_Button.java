/*
 * A button widget that stores its size, label, payload and callback. It handles cursor and fire
 * keys while focused, and draws a border image chosen by its state with its label centred and
 * clipped inside the border.
 */
package CP.ButtonWidget;

import CP.Canvas.Canvas;
import CP.Canvas.Canvas_Rect;
import CP.Config.Config;
import CP.GUI.GUI;
import CP.Keyboard.Keyboard;
import CP.Text.Text;
import CP.Widgets.Widgets_Widget;
import CP.Windows.Windows;

public final class ButtonWidget_Button
        extends
        Widgets_Widget {
    int                   w;
    int                   h;
    String                text;
    Object                data;
    ButtonWidget_ButtonAction action;

    /**
     * Copies the base widget state first, then this button's fields; text, data and action are
     * shared references, not duplicates.
     */
    public void
    __copy__(ButtonWidget_Button z) {
        __copy__((Widgets_Widget) z);
        w = z.w;
        h = z.h;
        text = z.text;
        data = z.data;
        action = z.action;
    }

    public final boolean
    GrabKeyboard() {
        // Returns true whenever any of the five keys was clicked, including fire on a disabled
        // button, so the key counts as handled either way.
        boolean result = false;
        // -1..-4: cursor keys, -5: fire
        if (Keyboard.KeyClicked(-1)) {
            Windows.CursorUp();
            result = true;
        }
        if (Keyboard.KeyClicked(-2)) {
            Windows.CursorDown();
            result = true;
        }
        if (Keyboard.KeyClicked(-3)) {
            Windows.CursorLeft();
            result = true;
        }
        if (Keyboard.KeyClicked(-4)) {
            Windows.CursorRight();
            result = true;
        }
        if (Keyboard.KeyClicked(-5)) {
            // Fire runs the callback only when the button is enabled and has one, passing the
            // stored data object.
            if (active && action != null)
                action.Invoke(data);
            result = true;
        }
        return result;
    }

    /**
     * The parameter active means the button has focus, while the field this.active means it is
     * enabled; a disabled button gets the disabled image whatever its focus.
     */
    public final void
    Draw(int x, int y, boolean active) {
        Canvas_Rect old = new Canvas_Rect();

        if (this.active) {
            if (active)
                GUI.DrawBorderedRect(ButtonWidget.selected, x, y, w, h, Config.ScaleFactor());
            else
                GUI.DrawBorderedRect(ButtonWidget.button, x, y, w, h, Config.ScaleFactor());
        } else
            GUI.DrawBorderedRect(ButtonWidget.disabled, x, y, w, h, Config.ScaleFactor());

        // The label area is inset by one scale-factor border on every side; with w 40 and scale 2,
        // cw is 36.
        x += Config.ScaleFactor();
        y += Config.ScaleFactor();
        int cw = w - 2 * Config.ScaleFactor();
        int ch = h - 2 * Config.ScaleFactor();

        // Centres the text in the inset box; with x 12, cw 36 and text width 20, sx is 12 + 18 -
        // 10 = 20. Text wider than cw starts left of x and the clip cuts it.
        int sx = x + (cw >> 1) - (Text.Width(text) >> 1);
        int sy = y + (ch >> 1) - (Text.Height(text) >> 1);

        // Saves the current clip and restores it after drawing, so the clip narrowed to the label
        // box does not affect later drawing.
        Canvas.GetClipRect(old);
        Canvas.SetClip(x, y, cw, ch);
        Text.Draw(text, sx, sy);
        Canvas.SetClipRect(old);
    }

    public final int
    Width() {
        return w;
    }

    public final int
    Height() {
        return h;
    }
}
