package CP.GUIInventory;

import CP.GUI.GUI;
import CP.GUI.GUI_Window;
import CP.Keyboard.Keyboard;

/**
 * Inventory window that maps arrow keys to cursor moves over its linked cells and closes on two
 * number keys.
 */
public final class GUIInventory_InventoryWindow extends GUI_Window
{
	public void __copy__(GUIInventory_InventoryWindow other)
	{
		__copy__((GUI_Window) other);
	}

	public GUIInventory_InventoryWindow()
	{
	}

	
	/**
	 * Checks each key in turn with no early return, so several moves can happen in one call; it
	 * returns false every time.
	 */
	public final boolean HandleInput()
	{
		// -1..-4: up, down, left, right
		if(Keyboard.KeyClicked(-1))
			CurUp();
		if(Keyboard.KeyClicked(-2))
			CurDown();
		if(Keyboard.KeyClicked(-3))
			CurLeft();
		if(Keyboard.KeyClicked(-4))
			CurRight();
		// keys '0' and '1' close the window
		if(Keyboard.KeyClicked(48)||Keyboard.KeyClicked(49))
			GUI.CloseWindow();
		return false;
	}
}
