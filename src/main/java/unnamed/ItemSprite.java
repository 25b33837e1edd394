/*
 * A physics body that carries an item stack; copyFrom shares the stack reference.
 */
package unnamed;

public final class ItemSprite extends Body2 {
	public ItemStack item;
	private void copyFrom(ItemSprite other) {
		super.copyFrom(other);
		item = other.item;
	}
}
