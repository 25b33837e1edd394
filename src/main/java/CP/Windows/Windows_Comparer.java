/*
 * Direction test that FindNearestWidget applies as Invoke(candidate, focused); true means the
 * candidate lies in the wanted direction.
 */
package CP.Windows;

import CP.Widgets.Widgets_Widget;

abstract class Windows_Comparer
{
	public Windows_Comparer()
	{
	}

	public void __copy__(Windows_Comparer comparer)
	{
	}

	public abstract boolean Invoke(Widgets_Widget w1, Widgets_Widget w2);
}
