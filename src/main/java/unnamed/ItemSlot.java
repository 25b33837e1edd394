/*
 * Mutable box that holds one Drawable cell of a screen's item list.
 */
package unnamed;

final class ItemSlot {
    Drawable cell;

    public ItemSlot() {
    }

    private void copyFrom(ItemSlot other) {
        this.cell = other.cell;
    }
}
