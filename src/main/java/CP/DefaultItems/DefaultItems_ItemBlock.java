/*
 * Item for a stack of one block kind. It draws the block, or a red tile for an empty stack, plus
 * its count when above one. It splits off stacks as world drops, and on use it places the block
 * into an empty map cell and takes one from the stack.
 */
package CP.DefaultItems;

import CP.Blocks.Blocks;
import CP.Blocks.Blocks_BlockInfo;
import CP.Canvas.Canvas;
import CP.Config.Config;
import CP.Drop.Drop;
import CP.Item.Item_Item;
import CP.Map.Map;
import CP.Text.Text;

public final class DefaultItems_ItemBlock extends Item_Item
{
	
	Blocks_BlockInfo type;
	
	public void __copy__(final DefaultItems_ItemBlock self){
		__copy__((Item_Item)self);
		type = self.type;
	}
	
	public final void DrawSmall(final int x,final int y)
	{
		if(sum > 0)
		{
			type.DrawSmall(x,y);
		}
	}
	
	public final void Draw(final int x,final int y,final boolean drawsum)
	{
		if(sum > 0)
		{
			type.Draw(x,y);
		}
		else
		{
			Canvas.SetColor(255,0,0);
			Canvas.FillRect(x,y,Config.tileSize,Config.tileSize);
		}
		if(drawsum && sum > 1)
		{
			Canvas.SetColor(255,255,255);
			final String s = CP.String.String.IntToString(sum);
			Text.Draw(s, x, y + Config.tileSize - Text.Height(s));
		}
	}
	
	public final int MaxSum(){return type.maxsum;}
	
	public final boolean Compare(final Item_Item other)
	{
		// Two stacks are the same kind only when both share the very same block info object.
		if(other instanceof DefaultItems_ItemBlock && ((DefaultItems_ItemBlock)other).type == type){return true;}
		return false;
	}
	
	public final Item_Item Clone()
	{
		final DefaultItems_ItemBlock ib = new DefaultItems_ItemBlock();
		ib.type = type;
		ib.sum = sum;
		return ib;
	}
	
	public final boolean Drop(final int sum,final double x,final double y)
	{
		// Dropping the whole stack hands this object itself to the drop, while a smaller amount
		// goes into a clone; for example, holding 5 and dropping 2 leaves 3 here.
		if(this.sum == sum)
		{
			Drop.Create(this,x,y);
			return true;
		}
		else
		{
			if(this.sum > sum)
			{
				final DefaultItems_ItemBlock ib = (DefaultItems_ItemBlock)Clone();
				ib.sum = sum;
				this.sum -= sum;
				Drop.Create(ib,x,y);
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	public final void Use(final int x,final int y)
	{
		if(Map.Get(x,y) == 0)
		{
			Map.Set(Blocks.FindByHash(type.hash),x,y);
			sum --;
		}
	}
}
