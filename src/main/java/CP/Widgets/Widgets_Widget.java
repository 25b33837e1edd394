/*
 * Base class for widgets. It holds a position relative to the window origin and an active flag
 * that cursor navigation checks. Keyboard grabbing defaults to refusal, and subclasses draw
 * themselves and report their size.
 */
package CP.Widgets;

public abstract class Widgets_Widget
{
	public int x, y;
	public boolean active;

	public void __copy__(Widgets_Widget widget)
	{
		x = widget.x;
		y = widget.y;
		active = widget.active;
	}

	public boolean GrabKeyboard()
	{
		return false;
	}

	public abstract void Draw(int ox, int oy, boolean focus);
	public abstract int Width();
	public abstract int Height();
}
