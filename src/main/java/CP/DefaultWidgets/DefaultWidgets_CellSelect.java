/*
 * Message telling the cell controller which cell was clicked and with which button.
 */
package CP.DefaultWidgets;

import CP.GUI.GUI_Message;

public final class DefaultWidgets_CellSelect extends GUI_Message {
	int button;
	DefaultWidgets_Cell sender;

	public void __copy__(DefaultWidgets_CellSelect select) {
		__copy__((GUI_Message)select);
		button=select.button;
		sender=select.sender;
	}
}
