/*
 * Item stack for a block entry. It draws its block's icon, splits off part of itself to drop, and
 * can place its block into an empty terrain cell.
 */
package unnamed;

public final class ItemStack extends ItemStack2 {
	/**
	 * Stacks can join only when they reference the same InfoEntry object, not just equal ids.
	 */
	InfoEntry block;

	private void copyFrom(ItemStack other) {
		this.count = other.count;
		this.block = other.block;
	}

	/**
	 * Draws the half-size icon, the form used for dropped entities.
	 */
	public final void onUse(int x, int y) {
		if (this.count > 0) {
			this.block.drawHalf(x, y);
		}
	}

	/**
	 * Draws the full-size icon, or a red tile-sized square when the count is 0 or less. The count
	 * is drawn at the bottom-left only when showCount is set and the count is at least 2.
	 */
	public final void onInteract(int x, int y, boolean showCount) {
		if (this.count > 0) {
			this.block.drawFull(x, y);
		} else {
			Display2.setColorRgb(255, 0, 0);
			Display2.fillRect(x, y, GameConfig.tileSize, GameConfig.tileSize);
		}

		if (showCount) {
			if (this.count > 1) {
				Display2.setColorRgb(255, 255, 255);
				String countText = StringUtils.longToString(this.count);
				FontRenderer.drawText(countText, x, y + GameConfig.tileSize - FontRenderer.glyphHeight());
			}
		}
	}

	/**
	 * Gives 64 for the terrain blocks and 0 for AIR, as DefaultBlocks sets them.
	 */
	public final int getMaxCount() {
		return this.block.maxCount;
	}

	public final boolean canStackWith(ItemStack2 other) {
		if (other instanceof ItemStack) {
			if (((ItemStack) other).block == this.block) {
				return true;
			}
		}
		return false;
	}

	public final ItemStack2 copy() {
		ItemStack stack = new ItemStack();
		stack.block = this.block;
		stack.count = this.count;
		return stack;
	}

	/**
	 * With count 10 and amount 3, a copy holding 3 is dropped and this stack keeps 7. When amount
	 * equals count, this object itself is dropped whole. When amount is larger, nothing happens
	 * and the method returns false.
	 */
	public final boolean onInteractAt(int amount, double x, double y) {
		if (this.count == amount) {
			EntityManager.spawnEntity(this, x, y);
			return true;
		} else if (this.count > amount) {
			ItemStack splitStack = (ItemStack) this.copy();
			splitStack.count = amount;
			this.count -= amount;
			EntityManager.spawnEntity(splitStack, x, y);
			return true;
		} else {
			return false;
		}
	}

	public final void onConsume(int x, int y) {
		// Places the block only when the cell holds 0; it stores the block's InfoList index and
		// uses up one item.
		if (TerrainAccess.getBlock(x, y) == 0) {
			TerrainAccess.setBlock(InfoList.indexOfId(this.block.id), x, y);
			this.count--;
		}
	}
}
