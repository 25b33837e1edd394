/*
 * Inventory window that closes itself when '9' or '1' is clicked, so '1' opens it from the game
 * and also closes it.
 */
package CP.DefaultWindows;

import CP.GUI.GUI;
import CP.GUI.GUI_Window;
import CP.Keyboard.Keyboard;

final class DefaultWindows_InventoryWindow extends GUI_Window
{

	public void __copy__(DefaultWindows_InventoryWindow window)
	{
		__copy__((GUI_Window) window);
	}

	public final void KeyHandler()
	{
		if(Keyboard.KeyClicked('9') || Keyboard.KeyClicked('1'))
			GUI.Close();
	}

}
