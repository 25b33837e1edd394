/*
 * Builds an inventory whose item array has size empty slots and records that size beside it.
 */
package CP.Inventory;

import CP.Item.Item_Item;

public final class Inventory {

    public static Inventory_Inventory NewInventory(int size)
    {
        Inventory_Inventory inv = new Inventory_Inventory();
        inv.items = new Item_Item[size];
        inv.size = size;
        return inv;
    }
}
