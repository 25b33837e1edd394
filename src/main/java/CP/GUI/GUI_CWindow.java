/*
 * Node of the open-window stack; next is the window beneath it.
 */
package CP.GUI;

final class GUI_CWindow
{
	GUI_Window window;
	GUI_CWindow next;

	public void __copy__(GUI_CWindow window)
	{
		this.window = window.window;
		next = window.next;
	}
}
