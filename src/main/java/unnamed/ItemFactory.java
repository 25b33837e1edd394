package unnamed;

public final class ItemFactory {
	/**
	 * TerrainBlock.place uses this to drop a block as an item.
	 */
	public static ItemStack create(InfoEntry block, int count) {
		ItemStack stack = new ItemStack();
		stack.block = block;
		// The new stack always holds a single item
		stack.count = 1;
		return stack;
	}
}
