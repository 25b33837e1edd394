/*
 * Describes a window: w and h in pixels drive centring in GUI.Draw, shadow blacks out the whole
 * screen and decorations draws a frame. The focus and widget list are kept by the GUI code, and
 * Close is a hook run before the window is popped.
 */
package CP.GUI;

public abstract class GUI_Window
{
	public int w;
	public int h;
	public boolean shadow;
	public boolean decorations;
	GUI_CWidget focus;
	GUI_CWidget wi;

	public void __copy__(GUI_Window window)
	{
		w = window.w;
		h = window.h;
		shadow = window.shadow;
		decorations = window.decorations;
		focus = window.focus;
		wi = window.wi;
	}

	public void KeyHandler()
	{
	}

	public void Close()
	{
	}

}
