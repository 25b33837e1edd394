/*
 * Builds and opens the player's inventory window as a 9-by-4 grid of cells, each bound to one slot
 * of the player's inventory. OpenInventoryWindow first creates the window through GUI.InitWindow,
 * then adds 36 named cells at fixed fractional positions. It then links each cell to its four
 * neighbours by name and finally hands the window to GUI.OpenWindow. The links can only be set
 * after every named cell has been added. FindSelectedCell is the lookup the cells use during input
 * to find a cell already marked for a move.
 */
package CP.GUIInventory;

import CP.CPJrts.XHR;
import CP.GUI.GUI;
import CP.GUI.GUI_Element;
import CP.GUI.GUI_Window;
import CP.Inventory.Inventory_Inventory;
import CP.Player.Player;

public final class GUIInventory
{
	/**
	 * Binds the new cell to slot idx of inv; the cell keeps a reference to the inventory, so later
	 * moves and drops change that inventory's items array directly.
	 */
	public static GUIInventory_Cell CreateCell(Inventory_Inventory inv,int idx,boolean indicator)
	{
		GUIInventory_Cell cell=new GUIInventory_Cell();
		cell.inv=inv;
		cell.idx=idx;
		cell.indicator=indicator;
		return cell;
	}
	/**
	 * Scans the elements in window order and returns the first cell whose selected flag is set;
	 * non-cell elements are skipped, and an empty window or one with no selected cell gives null.
	 */
	static GUIInventory_Cell FindSelectedCell(GUI_Window win)
	{
		for(int i=0;i<=win.GetElementSum()-1;i++)
		{
			GUI_Element e=win.GetElementId(i);
			if(e instanceof GUIInventory_Cell && ((GUIInventory_Cell)e).selected)
				return (GUIInventory_Cell)e;
		}
		return null;
	}

	/**
	 * Creates the window subclass whose key handling moves the cursor, then lets GUI.InitWindow
	 * set it up from image fn and orisize before it is returned.
	 */
	public static GUIInventory_InventoryWindow CreateInventoryWindow(String fn,int orisize)
	{
		GUIInventory_InventoryWindow win=new GUIInventory_InventoryWindow();
		GUI.InitWindow(win, fn, orisize);
		return win;
	}
	/**
	 * Every grid cell is bound to slot n of the player's inventory, with the indicator flag on.
	 */
	static private GUIInventory_Cell CreateInvCell(XHR src, int n)
	{
		return CreateCell(Player.GetInv(), n, true);
	}
	/**
	 * Slot index is (column-1) + 9*(row-1), matching the name "inv<column>x<row>"; for example
	 * inv5x3 is 4 + 18 = 22.
	 */
	public static void OpenInventoryWindow()
	{
		GUI_Window win = CreateInventoryWindow("/inventory.png",16);
		
		// Positions are fractions of elevenths-like steps over 22 across and 9 down: row 1 sits at
		// 0.8/9, about 0.089, and column 1 at 1/22, about 0.045; the next rows are at 3.1/9, 4.9/9
		// and 6.7/9.
		win.AddElement(CreateInvCell(null,0 ), "inv1x1", 1d / 22, 0.8d/9);
		win.AddElement(CreateInvCell(null,1 ), "inv2x1", 3.375d/22, 0.8d/9);
		win.AddElement(CreateInvCell(null,2 ), "inv3x1", 5.5d/22, 0.8d/9);
		win.AddElement(CreateInvCell(null,3 ), "inv4x1", 7.75d/22, 0.8d/9);
		win.AddElement(CreateInvCell(null,4 ), "inv5x1", 10.125d/22, 0.8d/9);
		win.AddElement(CreateInvCell(null,5 ), "inv6x1", 12.3125d/22, 0.8d/9);
		win.AddElement(CreateInvCell(null,6 ), "inv7x1", 14.5d/22, 0.8d/9);
		win.AddElement(CreateInvCell(null,7 ), "inv8x1", 16.75d/22, 0.8d/9);
		win.AddElement(CreateInvCell(null,8 ), "inv9x1", 19.125d/22, 0.8d/9);

		win.AddElement(CreateInvCell(null,9 ), "inv1x2", 1d / 22, 3.1d/9);
		win.AddElement(CreateInvCell(null,10), "inv2x2", 3.375d/22, 3.1d/9);
		win.AddElement(CreateInvCell(null,11), "inv3x2", 5.5d/22, 3.1d/9);
		win.AddElement(CreateInvCell(null,12), "inv4x2", 7.75d/22, 3.1d/9);
		win.AddElement(CreateInvCell(null,13), "inv5x2", 10.125d/22, 3.1d/9);
		win.AddElement(CreateInvCell(null,14), "inv6x2", 12.3125d/22, 3.1d/9);
		win.AddElement(CreateInvCell(null,15), "inv7x2", 14.5d/22, 3.1d/9);
		win.AddElement(CreateInvCell(null,16), "inv8x2", 16.75d/22, 3.1d/9);
		win.AddElement(CreateInvCell(null,17), "inv9x2", 19.125d/22, 3.1d/9);

		win.AddElement(CreateInvCell(null,18), "inv1x3", 1d / 22, 4.9d/9);
		win.AddElement(CreateInvCell(null,19), "inv2x3", 3.375d/22, 4.9d/9);
		win.AddElement(CreateInvCell(null,20), "inv3x3", 5.5d/22, 4.9d/9);
		win.AddElement(CreateInvCell(null,21), "inv4x3", 7.75d/22, 4.9d/9);
		win.AddElement(CreateInvCell(null,22), "inv5x3", 10.125d/22, 4.9d/9);
		win.AddElement(CreateInvCell(null,23), "inv6x3", 12.3125d/22, 4.9d/9);
		win.AddElement(CreateInvCell(null,24), "inv7x3", 14.5d/22, 4.9d/9);
		win.AddElement(CreateInvCell(null,25), "inv8x3", 16.75d/22, 4.9d/9);
		win.AddElement(CreateInvCell(null,26), "inv9x3", 19.125d/22, 4.9d/9);

		win.AddElement(CreateInvCell(null,27), "inv1x4", 1d / 22, 6.7d/9);
		win.AddElement(CreateInvCell(null,28), "inv2x4", 3.375d/22, 6.7d/9);
		win.AddElement(CreateInvCell(null,29), "inv3x4", 5.5d/22, 6.7d/9);
		win.AddElement(CreateInvCell(null,30), "inv4x4", 7.75d/22, 6.7d/9);
		win.AddElement(CreateInvCell(null,31), "inv5x4", 10.125d/22, 6.7d/9);
		win.AddElement(CreateInvCell(null,32), "inv6x4", 12.3125d/22, 6.7d/9);
		win.AddElement(CreateInvCell(null,33), "inv7x4", 14.5d/22, 6.7d/9);
		win.AddElement(CreateInvCell(null,34), "inv8x4", 16.75d/22, 6.7d/9);
		win.AddElement(CreateInvCell(null,35), "inv9x4", 19.125d/22, 6.7d/9);
		
		// Arguments after the cell name give its up, down, left and right neighbours, judged by
		// the grid; on any edge the link names the cell itself rather than wrapping to the far
		// side.
		win.SetElementCur("inv1x1", "inv1x1", "inv1x2", "inv1x1", "inv2x1");
		win.SetElementCur("inv2x1", "inv2x1", "inv2x2", "inv1x1", "inv3x1");
		win.SetElementCur("inv3x1", "inv3x1", "inv3x2", "inv2x1", "inv4x1");
		win.SetElementCur("inv4x1", "inv4x1", "inv4x2", "inv3x1", "inv5x1");
		win.SetElementCur("inv5x1", "inv5x1", "inv5x2", "inv4x1", "inv6x1");
		win.SetElementCur("inv6x1", "inv6x1", "inv6x2", "inv5x1", "inv7x1");
		win.SetElementCur("inv7x1", "inv7x1", "inv7x2", "inv6x1", "inv8x1");
		win.SetElementCur("inv8x1", "inv8x1", "inv8x2", "inv7x1", "inv9x1");
		// Column 9 is the right edge, so its right link points back to itself.
		win.SetElementCur("inv9x1", "inv9x1", "inv9x2", "inv8x1", "inv9x1");

		win.SetElementCur("inv1x2", "inv1x1", "inv1x3", "inv1x2", "inv2x2");
		win.SetElementCur("inv2x2", "inv2x1", "inv2x3", "inv1x2", "inv3x2");
		win.SetElementCur("inv3x2", "inv3x1", "inv3x3", "inv2x2", "inv4x2");
		win.SetElementCur("inv4x2", "inv4x1", "inv4x3", "inv3x2", "inv5x2");
		win.SetElementCur("inv5x2", "inv5x1", "inv5x3", "inv4x2", "inv6x2");
		win.SetElementCur("inv6x2", "inv6x1", "inv6x3", "inv5x2", "inv7x2");
		win.SetElementCur("inv7x2", "inv7x1", "inv7x3", "inv6x2", "inv8x2");
		win.SetElementCur("inv8x2", "inv8x1", "inv8x3", "inv7x2", "inv9x2");
		win.SetElementCur("inv9x2", "inv9x1", "inv9x3", "inv8x2", "inv9x2");

		win.SetElementCur("inv1x3", "inv1x2", "inv1x4", "inv1x3", "inv2x3");
		win.SetElementCur("inv2x3", "inv2x2", "inv2x4", "inv1x3", "inv3x3");
		win.SetElementCur("inv3x3", "inv3x2", "inv3x4", "inv2x3", "inv4x3");
		win.SetElementCur("inv4x3", "inv4x2", "inv4x4", "inv3x3", "inv5x3");
		win.SetElementCur("inv5x3", "inv5x2", "inv5x4", "inv4x3", "inv6x3");
		win.SetElementCur("inv6x3", "inv6x2", "inv6x4", "inv5x3", "inv7x3");
		win.SetElementCur("inv7x3", "inv7x2", "inv7x4", "inv6x3", "inv8x3");
		win.SetElementCur("inv8x3", "inv8x2", "inv8x4", "inv7x3", "inv9x3");
		win.SetElementCur("inv9x3", "inv9x2", "inv9x4", "inv8x3", "inv9x3");
		
		// Row 4 is the bottom row, so each cell's down link points to itself.
		win.SetElementCur("inv1x4", "inv1x3", "inv1x4", "inv1x4", "inv2x4");
		win.SetElementCur("inv2x4", "inv2x3", "inv2x4", "inv1x4", "inv3x4");
		win.SetElementCur("inv3x4", "inv3x3", "inv3x4", "inv2x4", "inv4x4");
		win.SetElementCur("inv4x4", "inv4x3", "inv4x4", "inv3x4", "inv5x4");
		win.SetElementCur("inv5x4", "inv5x3", "inv5x4", "inv4x4", "inv6x4");
		win.SetElementCur("inv6x4", "inv6x3", "inv6x4", "inv5x4", "inv7x4");
		win.SetElementCur("inv7x4", "inv7x3", "inv7x4", "inv6x4", "inv8x4");
		win.SetElementCur("inv8x4", "inv8x3", "inv8x4", "inv7x4", "inv9x4");
		win.SetElementCur("inv9x4", "inv9x3", "inv9x4", "inv8x4", "inv9x4");
		
		// Opened only after all 36 cells and all their links exist, so every name used above
		// resolves.
		GUI.OpenWindow(win);
	}
}
