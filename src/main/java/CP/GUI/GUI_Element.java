/*
 * Abstract base element a window draws and asks for input; here Draw does nothing and HandleInput
 * returns true.
 */
package CP.GUI;

public abstract class GUI_Element
{
	public void __copy__(GUI_Element other)
	{
	}

	public GUI_Element()
	{
	}

	public void Draw(int x,int y,boolean cursor){}
	public boolean HandleInput(GUI_Window win){return true;}
}
