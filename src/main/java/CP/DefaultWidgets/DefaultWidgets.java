/*
 * Logs a start message, then sets up the cell, list, button and scroll bar widget kinds in that
 * order.
 */
package CP.DefaultWidgets;

import CP.ButtonWidget.ButtonWidget;
import CP.CellWidget.CellWidget;
import CP.ListWidget.ListWidget;
import CP.Log.Log;
import CP.ScrollBarWidget.ScrollBarWidget;

public final class DefaultWidgets
{
	public static void Init()
	{
		Log.PrintLn("Init DefaultWidgets...");
		CellWidget.Init();
		ListWidget.Init();
		ButtonWidget.Init();
		ScrollBarWidget.Init();
	}
}
