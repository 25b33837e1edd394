/*
 * Keeps up to 256 dropped item stacks in a fixed array, where a null slot is free. spawnEntity
 * fills the first free slot, tickEntities moves each entity vertically, renderEntities draws each
 * one relative to the camera, and pickUpEntities moves colliding stacks into an inventory, freeing
 * the slot once its stack is fully taken.
 */
package unnamed;

public final class EntityManager {
	private static ItemEntity[] entities = new ItemEntity[256];
	/**
	 * One hitbox object that every spawned entity shares.
	 */
	private static Hitbox pickupBox = Physics.createHitbox(-0.25, -0.25, 0.5, 0.5);

	public static void renderEntities(int camX, int camY) {
		// The loop covers slots 0 through 255.
		for (int item = 0; 255 >= item; item++) {
			if (entities[item] != null) {
				// With tileSize 16 and x = 2.5: floor(40) - 4 = 36. The quarter-tile shift centres
				// a half-tile icon on the entity's point.
				int drawX = (int) (long) Math.floor(entities[item].x * (double) GameConfig.tileSize) - (GameConfig.tileSize >> 2);
				int drawY = (int) (long) Math.floor(entities[item].y * (double) GameConfig.tileSize) - (GameConfig.tileSize >> 2);
				// For an ItemStack, onUse draws the half-size image, and only when its count is
				// above 0.
				entities[item].stack.onUse(drawX - camX, drawY - camY);
			}
		}
	}

	public static void pickUpEntities(ObjectList inventory, Body player) {
		ItemEntity entity;
		ItemStack2 remaining, incoming;
		boolean merged;

		for (int item = 0; 255 >= item; item++) {
			if (entities[item] != null) {
				if (Physics.collides(player, entities[item])) {
					entity = entities[item];
					incoming = entity.stack;

					remaining = incoming;
					merged = false;
					// mergeStacks returns the updated slot and leftover through one-element
					// arrays; the loop stops at the first slot where it reports a merge.
					for (int index = 0; inventory.capacity - 1 >= index; index++) {
						ItemStack2[] out1 = new ItemStack2[1];
						ItemStack2[] out2 = new ItemStack2[1];
						merged = StackOps.mergeStacks(inventory.items[index], out1, remaining, out2);
						inventory.items[index] = out1[0];
						remaining = out2[0];

						if (merged) {
							break;
						}
					}

					// Only a stack that merged nowhere goes into the first free slot
					if (!merged) {
						for (int index = 0; inventory.capacity - 1 >= index; index++) {
							if (inventory.items[index] == null) {
								inventory.items[index] = remaining;
								remaining = null;
								break;
							}
						}
					}

					// If there is no free slot, the leftover stays on the ground entity.
					entity.stack = remaining;

					if (entities[item].stack == null) {
						entities[item] = null;
					}
				}
			}
		}
	}

	public static void tickEntities() {
		for (int item = 0; 255 >= item; item++) {
			if (entities[item] != null) {
				// 0.049 is added to the vertical velocity on each call, and only the Y axis is
				// moved.
				Physics.addVelocityY(entities[item], 0.049);
				Physics.moveY(entities[item]);
			}
		}
	}

	public static void spawnEntity(ItemStack2 stack, double x, double y) {
		// A null stack or one with a count of 0 or less is never spawned.
		if (stack != null) {
			if (stack.count > 0) {
				// When all 256 slots are taken, the stack is not spawned.
				for (int item = 0; 255 >= item; item++) {
					if (entities[item] == null) {
						entities[item] = new ItemEntity();
						entities[item].stack = stack;
						entities[item].hitbox = pickupBox;
						entities[item].x = x;
						entities[item].y = y;
						break;
					}
				}
			}
		}
	}
}
