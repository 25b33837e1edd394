/*
 * Helpers that accept null widgets. Draw offsets a widget by its own x and y from the given
 * origin, and GrabKeyboard returns false for null.
 */
package CP.Widgets;

public final class Widgets
{
	public static void Draw(Widgets_Widget widget, int ox, int oy, boolean focus)
	{
		if(widget != null)
		{
			widget.Draw(ox + widget.x, oy + widget.y, focus);
		}
	}

	public static boolean GrabKeyboard(Widgets_Widget widget)
	{
		return widget != null && widget.GrabKeyboard();
	}
}
