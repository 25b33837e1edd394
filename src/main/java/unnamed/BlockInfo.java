/*
 * Holds a block's id and state, with empty place, break, render, tick and use hooks for subclasses
 * to override; BlockRegistry2 finds entries by blockId.
 */
package unnamed;

public class BlockInfo {
    public int blockId;
    public int blockState;

    public final void copyFrom(final BlockInfo other) {
        this.blockId = other.blockId;
        this.blockState = other.blockState;
    }

    public void onPlace(final int x, final int y) {}

    public void onBreak(final int x, final int y) {}

    public void onRender(final int x, final int y, final int atX, final int atY) {}

    public void onTick() {}

    public void onUse(final int x, final int y) {}
}
