/*
 * Holds one element's placement in a window: the element, an int hash, a double x and y, and four
 * int cursor links, one per direction; __copy__ copies every field across.
 */
package CP.GUI;

final class GUI_ElementCoord
{
	public void __copy__(GUI_ElementCoord other)
	{
		element = other.element;
		hash = other.hash;
		x = other.x;
		y = other.y;
		curup = other.curup;
		curdown = other.curdown;
		curleft = other.curleft;
		curright = other.curright;
	}

	public GUI_ElementCoord()
	{
	}

	GUI_Element element;
	int hash;
	double x,y;
	int curup,curdown,curleft,curright;
}
