/*
 * Base widget with do-nothing defaults. KeyHandler returning false passes keys to the window, and
 * the size is zero.
 */
package CP.GUI;

public abstract class GUI_Widget extends GUI_IPCObject
{
	public void __copy__(GUI_Widget widget)
	{
		__copy__((GUI_IPCObject) widget);
	}

	public boolean KeyHandler()
	{
		return(false);
	}

	public void Draw(int x,int y,boolean focus)
	{
	}

	public int GetWidth()
	{
		return(0);
	}

	public int GetHeight()
	{
		return(0);
	}

}
