/*
 * Stores floating items in a fixed array of 256 slots. addSprite fills the first free slot, and
 * updateSprites applies vertical acceleration and movement. moveSprites draws each item relative
 * to a view offset, and collideSprites moves items the player touches into inventory slots,
 * freeing a slot once nothing remains.
 */
package unnamed;

/// Floating items in the game world.
public final class SpriteManager {
    /**
     * A null entry is a free slot. An index is not reused until that slot is freed.
     */
    private static Sprite[] sprites;
    private static Bounds bounds;

    static {
        sprites = new Sprite[256];
        // One Bounds object shared by every sprite, so changing it affects them all.
        bounds = Physics.createBounds(-0.25, -0.25, 0.5, 0.5);
    }

    /// Draw all floating items, offset by the view position.
    public static void moveSprites(int offX, int offY) {
        for (int i = 0; i < 256; i = i + 1) {
            if (sprites[i] != null) {
                // Converts world units to pixels at 16 per unit, then shifts by 4. For posX 2.3,
                // floor(36.8)=36 gives 32. Using floor keeps negative positions consistent: -0.1
                // gives -2, where a plain cast would give -1.
                int x = (int) (long) Math.floor(sprites[i].posX * 16.0) - 4;
                int y = (int) (long) Math.floor(sprites[i].posY * 16.0) - 4;
                sprites[i].shape.use(x - offX, y - offY);
            }
        }
    }

    /// Collect touched items into the inventory.
    public static void collideSprites(ItemSlots inventory, Body player) {
        for (int i = 0; i < 256; i = i + 1) {
            // Only sprites overlapping the player's body are collected.
            if (sprites[i] != null &&
                Physics.intersects(player, sprites[i])) {
                Sprite sprite = sprites[i];
                InventoryItem item = sprite.shape;
                InventoryItem left;
                stored: {
                    merged: {
                        // Merge into the slots first.
                        int last = inventory.size - 1;
                        for (int slot = 0; slot <= last; slot = slot + 1) {
                            InventoryItem[] slotItems = inventory.slots;
                            InventoryItem[] outSlot = new InventoryItem[1];
                            InventoryItem[] outItem = new InventoryItem[1];
                            // Each slot in turn is offered the item; outSlot and outItem carry
                            // back the updated slot and the remainder. When merge reports done,
                            // the scan stops and that remainder is what stays on the sprite.
                            boolean done = ItemOps.merge(slotItems[slot], outSlot, item, outItem);
                            slotItems[slot] = outSlot[0];
                            item = outItem[0];
                            if (done) {
                                break merged;
                            }
                        }
                        // Otherwise put the rest into the first empty slot.
                        int lastFree = inventory.size - 1;
                        for (int slot = 0; slot <= lastFree; slot = slot + 1) {
                            // The first empty slot takes the whole remainder, so nothing is left
                            // on the sprite.
                            if (inventory.slots[slot] == null) {
                                inventory.slots[slot] = item;
                                left = null;
                                break stored;
                            }
                        }
                    }
                    // Reached after a completed merge or when no slot was free; the sprite keeps
                    // whatever item is left.
                    left = item;
                }
                sprite.shape = left;
                // The sprite is removed only when nothing remains; after a partial pickup it stays
                // with the reduced item.
                if (sprites[i].shape == null) sprites[i] = null;
            }
        }
    }

    /// Accelerate and move floating items.
    public static void updateSprites() {
        for (int i = 0; i < 256; i = i + 1) {
            if (sprites[i] != null) {
                // Adds 0.049 to the vertical motion on each call; only the Y axis is updated here.
                Physics.accelerateY(sprites[i], 0.049);
                Physics.moveY(sprites[i]);
            }
        }
    }

    /// Add a floating item into the sprite store.
    public static void addSprite(InventoryItem item, double atX, double atY) {
        // A null item or a count of zero or less is ignored.
        if (item != null && item.count > 0) {
            for (int i = 0; i < 256; i = i + 1) {
                if (sprites[i] == null) {
                    sprites[i] = new Sprite();
                    sprites[i].shape = item;
                    // The shared bounds are assigned, not copied.
                    sprites[i].bounds = bounds;
                    sprites[i].posX = atX;
                    sprites[i].posY = atY;
                    return;
                }
            }
            // Full array: discard item.
        }
    }
}
