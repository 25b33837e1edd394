package CP.Item;

/**
 * Results are passed back through element 0 of the out arrays, which is written on every path.
 * Each array needs a length of at least 1.
 */
public final class Item {

    /**
     * Add items to a nav-cell.
     * @param source Item that receives the stack.
     * @param sourceOut Resulting first item.
     * @param dest Item whose stack is added.
     * @param destOut Resulting second item.
     * @return True if items were added.
     */
    public static boolean AddItems(
        Item_Item source, Item_Item sourceOut[],
        Item_Item dest, Item_Item destOut[]
    )
    {
        Item_Item i1 = source;
        Item_Item i2 = dest;

        // The same item, or two nulls, cannot be merged into itself.
        if (i1 == i2)
        {
            sourceOut[0] = i1;
            destOut[0] = i2;
            return false;
        }

        if (i1 != null && i2 != null)
            if (i1.Compare(i2))
            {
                // The whole dest stack moves into source first, and any excess over MaxSum goes
                // back to dest. Example: with MaxSum 64, 50 + 30 leaves 64 and 16 and returns
                // false.
                i1.sum += i2.sum;
                i2.sum = 0;

                if (i1.sum > i1.MaxSum())
                {
                    i2.sum = i1.sum - i1.MaxSum();
                    i1.sum = i1.MaxSum();
                    sourceOut[0] = i1;
                    destOut[0] = i2;
                    return false;
                }
                // Dest was fully absorbed, so its slot becomes empty.
                i2 = null;
                sourceOut[0] = i1;
                destOut[0] = i2;
                return true;
            }
        // Empty sides, or items that do not Compare, are left as they are.
        sourceOut[0] = i1;
        destOut[0] = i2;
        return false;
    }
    
    /**
     * Drop items.
     * @param item Item.
     * @param itemOut Resulting item.
     * @param sum Number of items to drop.
     * @param x X.
     * @param y Y.
     * @return True if items were dropped.
     */
    public static boolean Drop(Item_Item item, Item_Item itemOut[], int sum, double x, double y)
    {
        Item_Item i1 = item;
        if (i1 == null)
        {
            itemOut[0] = i1;
            return false;
        }
        int s = i1.sum;
        // Dropping the whole stack empties the slot only if the item's own Drop succeeds.
        if (s == sum)
        {
            if (i1.Drop(s, x, y))
            {
                i1 = null;
                itemOut[0] = i1;
                return true;
            }
            itemOut[0] = i1;
            return false;
        }
        // A partial drop keeps the item in its slot. Asking for more than the stack holds drops
        // nothing.
        if (s > sum)
        {
            boolean res = i1.Drop(sum, x, y);
            itemOut[0] = i1;
            return res;
        }
        itemOut[0] = i1;
        return false;
    }

    /**
     * Drop all items.
     * @param item Item.
     * @param itemOut Resulting item.
     * @param x X.
     * @param y Y.
     * @return True if items were dropped.
     */
    public static boolean DropAll(Item_Item item, Item_Item itemOut[], double x, double y)
    {
        Item_Item i1 = item;

        if (item != null)
        {
            // Drops the entire stack by asking Drop for exactly its current sum.
            return Drop(i1, itemOut, i1.sum, x, y);
        }
        itemOut[0] = i1;
        return false;
    }
    
    /**
     * Swap items.
     * @param itemA First item.
     * @param itemB Second item.
     * @param itemOut Out, receives the first item.
     * @return Second item.
     */
    public static Item_Item Swap(Item_Item itemA, Item_Item itemB, Item_Item itemOut[])
    {
        // Storing the result in A's slot and itemOut[0] in B's slot exchanges the two.
        itemOut[0] = itemA;
        return itemB;
    }
    
    /**
     * Check: may be items divided during nav-action.
     * @param sourceItem Source item.
     * @param sourceItemOut Resulting source item.
     * @param destItem Destination item.
     * @param destItemOut Resulting destination item.
     * @return True if items may be divided.
     */
    public static boolean CanBeDivided(Item_Item sourceItem,
        Item_Item sourceItemOut[],
        Item_Item destItem,
        Item_Item destItemOut[])
    {
        Item_Item i1 = sourceItem, i2 = destItem;

        if (i1 == i2)
        {
            sourceItemOut[0] = i1;
            destItemOut[0] = i2;
            return false;
        }

        if (i1 == null && i2 == null)
        {
            sourceItemOut[0] = i1;
            destItemOut[0] = i2;
            return false;
        }

        // When exactly one side is empty, a stack can be split into the empty slot.
        if (i1 == null || i2 == null)
        {
            sourceItemOut[0] = i1;
            destItemOut[0] = i2;
            return true;
        }

        // Items that Compare in either direction can be divided.
        if (i1 != null)
            if (i1.Compare(i2))
            {
                sourceItemOut[0] = i1;
                destItemOut[0] = i2;
                return true;
            }

        if (i2 != null)
            if (i2.Compare(i1))
            {
                sourceItemOut[0] = i1;
                destItemOut[0] = i2;
                return true;
            }
        sourceItemOut[0] = i1;
        destItemOut[0] = i2;
        return false;
    }
    
    /**
     * Use item.
     * @param item Item.
     * @param x X.
     * @param y Y.
     * @return The item, or null if it was used up.
     */
    public static Item_Item Use(Item_Item item, int x, int y)
    {
        Item_Item i = item;
        if (i != null)
        {
            i.Use(x, y);
            // A stack at zero or below counts as used up and empties the slot.
            if (i.sum <= 0) i = null;
        }
        return i;
    }
}
