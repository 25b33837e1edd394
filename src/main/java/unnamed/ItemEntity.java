/*
 * A physics Body that carries an item stack on the ground.
 */
package unnamed;

public final class ItemEntity extends Body {
	public ItemStack2 stack;

	private void copyFrom(ItemEntity other) {
		super.copyFrom(other);
		this.stack = other.stack;
	}
}
