/*
 * Node in a window's widget list, holding the position relative to the window's top-left corner,
 * the name hash and the neighbour hashes used for cursor moves.
 */
package CP.GUI;

final class GUI_CWidget
{
	int x;
	int y;
	int hash;
	GUI_Widget widget;
	int up,down,left,right;                  
	GUI_CWidget next;

	public void __copy__(GUI_CWidget widget)
	{
		hash = widget.hash;
		x = widget.x;
		y = widget.y;
		this.widget = widget.widget;
		up = widget.up;
		down = widget.down;
		left = widget.left;
		right = widget.right;
		next = widget.next;
	}
}
