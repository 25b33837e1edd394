package CP.Item;

/**
 * Base for stackable items. sum is the stack count, which the helpers in Item keep between 0 and
 * MaxSum().
 */
public abstract class Item_Item
{

public int sum;

public void __copy__(Item_Item item)
{
    sum = item.sum;
}

public void DrawSmall(int x, int y)
{
}

public void Draw(int x, int y, boolean drawsum)
{
}

public abstract int MaxSum();

public boolean Compare(Item_Item other)
{
    return false;
}

public abstract Item_Item Clone();

// returns true when the items were dropped at x, y
public boolean Drop(int sum, double x, double y)
{
    return false;
}

public void Use(int x, int y)
{
};

}
