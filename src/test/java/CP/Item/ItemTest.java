/*
 * Checks the block-item stack rules with a limit of 64: merging with overflow, swapping, which
 * pairs can be divided, and dropping part of a stack or all of it into the global drop list.
 */
package CP.Item;

import CP.Blocks.Blocks_BlockInfo;
import CP.DefaultItems.DefaultItems;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The stack rules the inventory and the divider rest on, on block items (64 to a stack).
 */
public class ItemTest
{
	/**
	 * Two distinct block infos make two kinds of item; only maxsum is set.
	 */
	static Blocks_BlockInfo dirt = new Blocks_BlockInfo(), stone = new Blocks_BlockInfo();

	static
	{
		dirt.maxsum = 64;
		stone.maxsum = 64;
	}

	static Item_Item Dirt(int sum)
	{
		return DefaultItems.CreateBlockItem(dirt, sum);
	}

	/**
	 * One-element out slots, made fresh for each test since JUnit creates a new instance per test.
	 */
	Item_Item[] a = new Item_Item[1], b = new Item_Item[1];

	@Test
	public void addingMergesAndLeavesTheOverflowBehind()
	{
		Item_Item x = Dirt(10), y = Dirt(20);
		assertTrue(Item.AddItems(x, a, y, b));
		assertSame(x, a[0]);
		assertEquals(30, x.sum);
		assertNull(b[0]);
		Item_Item z = Dirt(50);
		// 30 + 50 = 80 is over 64: a gets 64, b keeps 16, and the false result means something was
		// left over.
		assertFalse(Item.AddItems(x, a, z, b));
		assertEquals(64, a[0].sum);
		assertEquals(16, b[0].sum);
		Item_Item s = DefaultItems.CreateBlockItem(stone, 1);
		// Different kinds do not merge: x stays full and s is left in b.
		assertFalse(Item.AddItems(x, a, s, b));
		assertEquals(64, a[0].sum);
		assertSame(s, b[0]);
		assertFalse(Item.AddItems(null, a, s, b));
		// Passing the same item twice is refused.
		assertFalse(Item.AddItems(x, a, x, b));
	}

	@Test
	public void swapExchanges()
	{
		Item_Item x = Dirt(1);
		// Returns the old second item, null here, and puts x into a.
		assertNull(Item.Swap(x, null, a));
		assertSame(x, a[0]);
	}

	@Test
	public void onlyLikeStacksOrAnEmptySlotCanBeDivided()
	{
		Item_Item x = Dirt(3);
		assertTrue(Item.CanBeDivided(x, a, null, b));
		assertTrue(Item.CanBeDivided(null, a, x, b));
		assertTrue(Item.CanBeDivided(x, a, Dirt(1), b));
		assertFalse(Item.CanBeDivided(x, a, DefaultItems.CreateBlockItem(stone, 1), b));
		assertFalse(Item.CanBeDivided(null, a, null, b));
		assertFalse(Item.CanBeDivided(x, a, x, b));
	}

	@Test
	public void droppingPartKeepsTheStackAndDroppingAllEmptiesIt()
	{
		// Clears the global drop list so the new drops land at indexes 0 and 1.
		java.util.Arrays.fill(CP.Drop.Drop.drop, null);
		Item_Item x = Dirt(5);
		// Dropping 2 of 5 leaves the same item with 3 and adds a new drop of 2 at x 1.0.
		assertTrue(Item.Drop(x, a, 2, 1.0, 2.0));
		assertSame(x, a[0]);
		assertEquals(3, x.sum);
		assertEquals(2, CP.Drop.Drop.drop[0].item.sum);
		assertEquals(1.0, CP.Drop.Drop.drop[0].x, 0.0);
		// Asking for 4 of 3 is refused and the stack is unchanged.
		assertFalse(Item.Drop(x, a, 4, 1.0, 2.0));
		assertEquals(3, a[0].sum);
		// DropAll moves the item object itself into the drop list and empties the slot.
		assertTrue(Item.DropAll(x, a, 1.0, 2.0));
		assertNull(a[0]);
		assertSame(x, CP.Drop.Drop.drop[1].item);
		assertFalse(Item.DropAll(null, a, 1.0, 2.0));
	}
}
