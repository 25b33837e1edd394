/*
 * Holds one widget reference in a window's widget list; a null widget is skipped when drawing and
 * navigating.
 */
package CP.Windows;

import CP.Widgets.Widgets_Widget;

final class Windows_Slot
{
	Widgets_Widget widget;

	public Windows_Slot()
	{
	}

	public void __copy__(Windows_Slot slot)
	{
		widget = slot.widget;
	}
}
