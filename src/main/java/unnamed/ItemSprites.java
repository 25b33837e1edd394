/*
 * Keeps a fixed pool of dropped-item sprites that fall each tick, render relative to a camera, and
 * are absorbed into an inventory on contact. A null entry is a free slot. Spawning fills the first
 * free entry, and pickup frees an entry once its stack is fully absorbed.
 */
package unnamed;

public final class ItemSprites {
	/**
	 * Capacity is fixed; a spawn made while all 256 entries are taken is dropped silently.
	 */
	private static ItemSprite[] sprites = new ItemSprite[256];
	/**
	 * A single box instance that is assigned to every spawned sprite.
	 */
	private static Box bounds = Physics.createBox(-0.25, -0.25, 0.5, 0.5);
	public static void renderSprites(int cameraX, int cameraY) {
		int index = 0;
		if (0 <= 255) {
			for (;;) {
				if (sprites[index] != null) {
					// Position is scaled by 16 and shifted by 4; for example, posX 2.5 gives 36.
					// The result, minus the camera offset, is passed to the stack's onClick.
					int screenX = (int) (long) Math.floor(sprites[index].posX * 16.0) - 4;
					int screenY = (int) (long) Math.floor(sprites[index].posY * 16.0) - 4;
					sprites[index].item.onClick(screenX - cameraX, screenY - cameraY);
				}
				if (index >= 255) {
					break;
				}
				index++;
			}
		}
	}
	public static void dropIntoInventory(Inventory inventory, Body2 body) {
		int itemIndex = 0;
		if (0 <= 255) {
			for (;;) {
				if (sprites[itemIndex] != null && Physics.collides(body, sprites[itemIndex])) {
					ItemSprite sprite = sprites[itemIndex];
					ItemStack itemStack = sprite.item;
					ItemStack remainder;
					// Merge into existing stacks first, then fall back to the first empty slot
					addToInventory: {
						mergeIntoSlots: {
							int slotIndex = 0;
							if (0 <= inventory.size - 1) {
								for (;;) {
									Stack[] slots = inventory.items;
									ItemStack[] mergedSlot = new ItemStack[1];
									ItemStack[] leftOver = new ItemStack[1];
									// mergeStacks returns the new slot contents and the leftover
									// through one-element arrays. A true result ends the search,
									// and that leftover becomes the sprite's remainder.
									boolean merged = StackOps.mergeStacks(slots[slotIndex], mergedSlot, itemStack, leftOver);
									slots[slotIndex] = mergedSlot[0];
									itemStack = leftOver[0];
									if (merged) {
										break mergeIntoSlots;
									}
									if (slotIndex >= inventory.size - 1) {
										break;
									}
									slotIndex++;
								}
							}
							int emptyIndex = 0;
							if (0 <= inventory.size - 1) {
								for (;;) {
									// This is reached only when no merge returned true. The
									// leftover goes whole into the first null slot, leaving
									// nothing on the sprite.
									if (inventory.items[emptyIndex] == null) {
										inventory.items[emptyIndex] = itemStack;
										remainder = null;
										break addToInventory;
									}
									if (emptyIndex >= inventory.size - 1) {
										break;
									}
									emptyIndex++;
								}
							}
						}
						// If no slot is free, the sprite keeps whatever was left over.
						remainder = itemStack;
					}
					sprite.item = remainder;
					// A sprite whose stack was fully absorbed is removed, freeing its entry for
					// spawnSprite.
					if (sprites[itemIndex].item == null) {
						sprites[itemIndex] = null;
					}
				}
				if (itemIndex >= 255) {
					break;
				}
				itemIndex++;
			}
		}
	}
	public static void tickSprites() {
        int index = 0;
		if (0 <= 255) {
			for (;;) {
				if (sprites[index] != null) {
					Physics.accelerateY(sprites[index], 0.049);
					Physics.stepVertical(sprites[index]);
				}
				if (index >= 255) {
					break;
				}
				index++;
			}
		}
	}
	public static void spawnSprite(ItemStack item, double x, double y) {
		// A null stack or one with a non-positive count never spawns a sprite.
		if (item != null && item.count > 0) {
			int i = 0;
			if (0 <= 255) {
				for (;;) {
					if (sprites[i] == null) {
						sprites[i] = new ItemSprite();
						sprites[i].item = item;
						sprites[i].bounds = bounds;
						sprites[i].posX = x;
						sprites[i].posY = y;
						return;
					}
					if (i >= 255) {
						break;
					}
					i++;
				}
			}
			return;
		}
		return;
	}
}
