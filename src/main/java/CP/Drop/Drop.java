/*
 * Keeps up to 256 dropped items in a fixed table, all sharing one small box shape. Physics adds
 * downward acceleration to each drop, Draw places each one a quarter tile up and left, and GetDrop
 * moves items into an inventory when an object touches them.
 */
package CP.Drop;

import CP.Config.Config;
import CP.Inventory.Inventory_Inventory;
import CP.Item.Item_Item;
import CP.Physics.Physics;
import CP.Physics.Physics_Box;
import CP.Physics.Physics_Object;

public final class Drop
{
	public static Drop_Drop[] drop = new Drop_Drop[256];

	public static void Create(final Item_Item rawitem, final double x, final double y)
	{
		// Null or empty stacks are ignored, and when all 256 slots are taken the item is not
		// placed at all.
		if(rawitem == null || rawitem.sum < 1){return;}
		int i = 0;
		while(true)
		{
			if(drop[i] == null)
			{
				drop[i] = new Drop_Drop();
				drop[i].item = rawitem;
				drop[i].Skeleton = skeleton;
				drop[i].x = x;
				drop[i].y = y;
				break;
			}
			if(255 < ++ i)
			{
				break;
			}
		}
	}

	static Physics_Box skeleton = Physics.NewBox(-0.25,-0.25,0.5,0.5);

	public static void DoPhysics()
	{
		int i = 0;
		while(true)
		{
			if(drop[i] != null)
			{
				Physics.AddAccelY(drop[i],0.049);
				Physics.CalcAccelY(drop[i]);
			}
			if(255 < ++ i)
			{
				break;
			}
		}
	}

	public static void GetDrop(final Inventory_Inventory inv, final Physics_Object obj)
	{
		int i = 0;
		while(true)
		{
			if(drop[i] != null && Physics.CollObj(obj,drop[i]))
			{
				// The inventory returns what it could not take, so the drop keeps that remainder
				// and its slot is freed only when nothing is left.
				drop[i].item = inv.Add(drop[i].item);
				if(drop[i].item == null)
				{
					drop[i] = null;
				}
			}
			if(255 < ++ i)
			{
				break;
			}
		}
	}

	public static void Draw(final int xOff, final int yOff)
	{
		int i = 0;
		while(true)
		{
			if(drop[i] != null)
			{
				final int x = (int)((long)Math.floor(drop[i].x * Config.tileSize)) - (Config.tileSize >> 2);
				final int y = (int)((long)Math.floor(drop[i].y * Config.tileSize)) - (Config.tileSize >> 2);
				drop[i].item.DrawSmall(x - xOff, y - yOff);
			}
			if(255 < ++ i){break;}
		}
	}
}
