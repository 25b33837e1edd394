/*
 * A fixed-size GUI button that shows centred text and calls its action with its data when key -5
 * is clicked. KeyHandler moves the GUI cursor on the four direction keys and returns true when any
 * of its keys was clicked. Draw paints a bordered background, chosen by selection state, then
 * draws the text clipped to the inner area and restores the previous clip.
 */
package CP.DefaultWidgets;

public final class DefaultWidgets_Button extends CP.GUI.GUI_Widget
{
int w;
int h;
java.lang.String text;
java.lang.Object data;
DefaultWidgets_ButtonAction action;








public void __copy__(DefaultWidgets_Button o)
{
super.__copy__((CP.GUI.GUI_Widget)o);
w = o.w;
h = o.h;
text = o.text;
data = o.data;
action = o.action; 
}






public final boolean KeyHandler()
{
boolean insideWidget = false;
if(CP.Keyboard.Keyboard.KeyClicked(-1))
{
CP.GUI.GUI.CursorUp();
insideWidget = true; 
}
if(CP.Keyboard.Keyboard.KeyClicked(-2))
{
CP.GUI.GUI.CursorDown();
insideWidget = true; 
}
if(CP.Keyboard.Keyboard.KeyClicked(-3))
{
CP.GUI.GUI.CursorLeft();
insideWidget = true; 
}
if(CP.Keyboard.Keyboard.KeyClicked(-4))
{
CP.GUI.GUI.CursorRight();
insideWidget = true; 
}
if(CP.Keyboard.Keyboard.KeyClicked(-5))
{
if(action != null)
{
// With no action the key is still reported as handled.
action.Invoke(data); 
}
insideWidget = true; 
}
return insideWidget; 
}

public final void Draw(int x, int y, boolean selected)
{
CP.Canvas.Canvas_Rect r;
r = new CP.Canvas.Canvas_Rect();
if(selected)
{
CP.GUI.GUI.DrawBorderedRect(CP.ButtonWidget.ButtonWidget.selected, x, y, w, h, CP.Config.Config.ScaleFactor()); 
}
else
{
CP.GUI.GUI.DrawBorderedRect(CP.ButtonWidget.ButtonWidget.button, x, y, w, h, CP.Config.Config.ScaleFactor()); 
}
// inner area inside the border
int cx = x + CP.Config.Config.ScaleFactor();
int cy = y + CP.Config.Config.ScaleFactor();
int cw = w - CP.Config.Config.ScaleFactor() * 2;
int ch = h - CP.Config.Config.ScaleFactor() * 2;
// Example: x 10, w 60, scale 1 gives cx 11 and cw 58; text width 20 gives tx = 11 + 29 - 10 = 30.
int tx = cx + (cw >> 1) - (CP.Text.Text.Width(text) >> 1);
int ty = cy + (ch >> 1) - (CP.Text.Text.Height(text) >> 1);
// The current clip is saved before narrowing it so that later drawing is not left clipped to the
// button.
CP.Canvas.Canvas.GetClipRect(r);
CP.Canvas.Canvas.SetClip(cx, cy, cw, ch);
CP.Text.Text.Draw(text, tx, ty);
CP.Canvas.Canvas.SetClipRect(r); 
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
