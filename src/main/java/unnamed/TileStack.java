/*
 * Holds an item count for one tile type. It draws itself through that tile's images, limits its
 * size by the tile's `value`, stacks only with stacks of the identical tile object, and can drop
 * part or all of itself into the world as a sprite.
 */
package unnamed;

/**
 * An ItemStack that wraps a single tile type (a placeable block).
 */
public final class TileStack extends ItemStack {
    ItemInfo tile;

    private void copyFrom(TileStack other) {
        ItemStack stack = other;
        ItemStack stack_ = this;
        stack_.count = stack.count;
        this.tile = other.tile;
    }

    public final void onClick(int screenX, int screenY) {
        if (this.count > 0) {
            this.tile.onRelease(screenX, screenY);
        }
    }

    /**
     * An empty stack draws a red 16×16 square in place of the tile image. The count label appears
     * only when `showCount` is set and more than one item is held.
     */
    public final void onPress(int screenX, int screenY, boolean showCount) {
        if (this.count > 0) {
            this.tile.onPress(screenX, screenY);
        } else {
            Display2.setColor(255, 0, 0);
            Display2.fillRect(screenX, screenY, 16, 16);
        }
        if (showCount && this.count > 1) {
            Display2.setColor(255, 255, 255);
            Display2.drawString(Strings.longToText(this.count), screenX, screenY);
        }
    }

    public final int getMaxCount() {
        return this.tile.value;
    }

    public final boolean canStackWith(ItemStack stack) {
        // This compares the tile by reference, so two stacks of separately built tiles with equal
        // fields do not stack.
        if (stack instanceof TileStack && ((TileStack) stack).tile == this.tile) {
            return true;
        }
        return false;
    }

    public final ItemStack copy() {
        TileStack copy = new TileStack();
        copy.tile = this.tile;
        copy.count = this.count;
        return copy;
    }

    /**
     * When `amount` equals the count, this same object is handed to the sprite. When the count is
     * larger, a copy holding `amount` is dropped and this stack keeps the rest, for example 10
     * with amount 3 leaves 7. A smaller count returns false and drops nothing.
     */
    public final boolean onHit(int amount, double x, double y) {
        if (this.count == amount) {
            ItemSprites.spawnSprite(this, x, y);
            return true;
        }
        if (this.count > amount) {
            TileStack stack = (TileStack) copy();
            stack.count = amount;
            this.count -= amount;
            ItemSprites.spawnSprite(stack, x, y);
            return true;
        }
        return false;
    }
}
