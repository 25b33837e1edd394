/*
 * A single inventory slot shown in a window, drawing its item and acting on the fire key and key
 * '3'. A first fire click marks a cell as selected; a fire click on another cell then merges or
 * swaps the two slots and clears the mark. Key '3' drops items from this slot next to the player.
 */
package CP.GUIInventory;

import CP.CPJrts.CPJrts;
import CP.Canvas.Canvas;
import CP.Drop.Drop;
import CP.GUI.GUI_Element;
import CP.GUI.GUI_Window;
import CP.Inventory.Inventory_Inventory;
import CP.Item.Item;
import CP.Item.Item_Item;
import CP.Keyboard.Keyboard;
import CP.Log.Log;
import CP.Player.Player;

public final class GUIInventory_Cell extends GUI_Element
{
	public void __copy__(GUIInventory_Cell other)
	{
		__copy__((GUI_Element) other);
		inv = other.inv;
		idx = other.idx;
		indicator = other.indicator;
		selected = other.selected;
	}

	public GUIInventory_Cell()
	{
	}

	/**
	 * Shared with the inventory, so edits through idx change the player's items in place.
	 */
	Inventory_Inventory inv;
	int idx;
	boolean indicator;
	/**
	 * At most one cell per window is expected to carry this mark, since HandleInput only sets it
	 * when FindSelectedCell finds none.
	 */
	boolean selected;

	public final void Draw(int x,int y,boolean cursor)
	{
		// Drawn in order: the blue selection fill, then the white cursor fill, which covers the
		// whole 16x16 cell, then the item on top.
		if(selected)
		{
			Canvas.SetColor(0x00,0x00,0x7F);
			Canvas.FillRect(x,y, 16, 16);
		}
		if(cursor)
		{
			Canvas.SetColor(0xFF,0xFF,0xFF);
			Canvas.FillRect(x,y, 16, 16);
		}
		if(inv.items[idx] != null)
			inv.items[idx].Draw(x,y,indicator);
	}
	/**
	 * Works across two inventories too, because each side uses its own inv and idx.
	 */
	final void Swap(GUIInventory_Cell cell)
	{
		Item_Item temp=inv.items[idx];
		inv.items[idx]=cell.inv.items[cell.idx];
		cell.inv.items[cell.idx]=temp;
	}
	/**
	 * Merges only when both slots hold items that Compare as equal; an empty slot on either side,
	 * or unlike items, falls back to a swap, so moving onto an empty cell relocates the item.
	 */
	final void Add(GUIInventory_Cell cell)
	{
		Item_Item s1,o1;
		s1=inv.items[idx];
		o1=cell.inv.items[cell.idx];
		if(s1!=null && o1!=null && s1.Compare(o1))
		{
			Item_Item[] s2Out, o2Out;
			Item.AddItems(s1, s2Out = new Item_Item[1], o1, o2Out = new Item_Item[1]);
			inv.items[idx]=s2Out[0];
			cell.inv.items[cell.idx]=o2Out[0];
			Log.PrintLn("Add");
		}
		else
		{
			Swap(cell);
			Log.PrintLn("Swap");
		}
	}
	/**
	 * With 5 in the slot and sum 1, a clone of 1 is dropped and 4 remain; with sum 0 it drops all
	 * 5, the count reaches 0 and the slot becomes null.
	 */
	final void Drop(int sum,double x,double y)
	{
		if(inv.items[idx]!=null)
		{
			Log.PrintLn(CPJrts.StrStrToString("Drop ", CP.String.String.IntToString(sum)));
			// 0 means the whole stack
			if(sum==0)
				sum=inv.items[idx].GetSum();
			Item_Item drop=inv.items[idx].Clone();
			drop.SetSum(sum);
			Drop.Create(drop, x, y);
			inv.items[idx].Add(-sum);
			if(inv.items[idx].GetSum()<1)
				inv.items[idx]=null;
		}
	}
	/**
	 * Returns false when a fire action was handled; a fire hold of 1000 ms or more returns early,
	 * before the click checks run.
	 */
	public final boolean HandleInput(GUI_Window win)
	{
		GUIInventory_Cell select=GUIInventory.FindSelectedCell(win);
		// -5: fire key
		if(Keyboard.KeyPressedTime(-5)>=1000)
		{
			Log.PrintLn("Devide mode");
			return false;
		}
		if(Keyboard.KeyClicked(-5))
		{
			if(select==null)
			{
				selected=true;	
				Log.PrintLn("Select");
			}
			else
				if(select==this)
				{
					selected=false;
					Log.PrintLn("UnSelect");
				}
				else
				{
					Add(select);
					select.selected=false;
				}
			return false;
		}
		// 51: key '3' drops one item, holding it drops the whole stack
		if(Keyboard.KeyClicked(51))
		{
			Drop(1,Player.GetX()+1,Player.GetY());
		}
		if(Keyboard.KeyPressedTime(51)>=500)
		{
			Drop(0,Player.GetX()+1,Player.GetY());
		}
		return true;
	}
}
