package CP.Item;

/**
 * Base for stackable items. sum is the stack count, which the helpers in Item keep between 0 and
 * MaxSum().
 */
public abstract class Item_Item
{

public int sum;

public void __copy__(Item_Item Item)
{
    sum = Item.sum;
}

public void DrawSmall(int x, int y)
{
}

public void Draw(int x, int y, boolean DrawSum)
{
}

public abstract int MaxSum();

public boolean Compare(Item_Item Item)
{
    return false;
}

public abstract Item_Item Clone();

// return true == Item removed from slot
public boolean Drop(int sum, double VectAngle, double VectLen)
{
    return false;
}

public void Use(int User, int WhatActionData)
{
};

}
