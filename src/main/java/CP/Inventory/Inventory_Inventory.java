/*
 * Keeps items in a fixed array of slots and adds an item in two passes. The first pass merges it
 * into each slot through Item.AddItems, and the second puts any remainder into the first empty
 * slot. Add returns the leftover, or null once the item is stored.
 */
package CP.Inventory;

import CP.Item.Item;
import CP.Item.Item_Item;

public final class Inventory_Inventory
{
   public Item_Item[] items;
   /**
    * Bounds both loops in Add, so slots at index size or beyond are never used.
    */
   public int size;
   public void __copy__(Inventory_Inventory v)
   {
      // The slot array is shared with v, not duplicated.
      this.items=v.items;
      this.size=v.size;
   }
   public final Item_Item Add(Item_Item src)
   {
      int p;
      Item_Item[] dst;
      Item_Item[] rest;
      boolean done;
      {
         int last = size-1;
         p=0;
         while (p<=last)
         {
            // AddItems passes the merged slot and the leftover back through the arrays
            dst=new Item_Item[1];
            rest=new Item_Item[1];
            done=Item.AddItems(items[p],dst,src,rest);
            items[p]=dst[0];
            src=rest[0];
            if (done)
            {
               return src;
            }
            p++;
         }
      }
      {
         int last = size-1;
         p=0;
         while (p<=last)
         {
            if (items[p]==null)
            {
               items[p]=src;
               return null;
            }
            p++;
         }
      }
      return src;
   }
}
