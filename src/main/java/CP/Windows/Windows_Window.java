/*
 * State of one window-stack entry: callbacks, user data, position and size, the focused widget
 * index and the widget list. In ptr it keeps the window that was current before Begin. __copy__
 * copies references, so two copies share the same list.
 */
package CP.Windows;

final class Windows_Window
{
	Windows_Procedure loop;
	Windows_BoolProc grabkbd;
	Object data;
	int x, y;
	int w, h;
	int focus;
	Windows_Slot[] list;
	int ptr;

	public Windows_Window()
	{
	}

	public void __copy__(Windows_Window window)
	{
		loop = window.loop;
		grabkbd = window.grabkbd;
		data = window.data;
		x = window.x;
		y = window.y;
		w = window.w;
		h = window.h;
		focus = window.focus;
		list = window.list;
		ptr = window.ptr;
	}
}
