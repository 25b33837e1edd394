/*
 * Physics object carrying one item stack; copying takes the physics state and shares the same item
 * reference.
 */
package CP.Drop;

import CP.Item.Item_Item;
import CP.Physics.Physics_Object;

public final class Drop_Drop extends Physics_Object
{
	public Item_Item item;

	public void __copy__(Drop_Drop drop)
	{
		__copy__((Physics_Object) drop);
		item = drop.item;
	}
}
