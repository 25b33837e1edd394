/*
 * Acts as a screen that moves items between one source position and one target position each tick,
 * based on key presses. The panel stays open until `ScreenManager.popScreen` runs.
 */
package unnamed;

/**
 * Pop-up panel that lets the player split a stack between two inventories.
 */
final class SlotSwapper extends Body {
    Inventory source;
    Inventory target;
    int sourceIndex;
    int targetIndex;

    public SlotSwapper() {
    }

    private void copyFrom(SlotSwapper other) {
        copyFrom((Body) other);
        this.source = other.source;
        this.target = other.target;
        this.sourceIndex = other.sourceIndex;
        this.targetIndex = other.targetIndex;
    }

    public final void tick() {
        // Each key runs `shiftStack` in one direction, -1 for one key and +1 for the other. The
        // call returns the new source stack and writes the new target stack into the one-element
        // array. The two checks are independent, so both shifts can apply in the same tick.
        if (KeyState.isPressed(-3)) {
            Stack[] sourceSlots = this.source.items;
            int sourceSlot = this.sourceIndex;
            Stack[] targetSlots = target.items;
            int targetSlot = this.targetIndex;
            ItemStack[] stack = new ItemStack[1];
            sourceSlots[sourceSlot] = StackOps.shiftStack(sourceSlots[sourceSlot], targetSlots[targetSlot], stack, -1);
            targetSlots[targetSlot] = stack[0];
        }
        if (KeyState.isPressed(-4)) {
            Stack[] sourceSlots = this.source.items;
            int sourceSlot = this.sourceIndex;
            Stack[] targetSlots = target.items;
            int targetSlot = this.targetIndex;
            ItemStack[] stack = new ItemStack[1];
            sourceSlots[sourceSlot] = StackOps.shiftStack(sourceSlots[sourceSlot], targetSlots[targetSlot], stack, 1);
            targetSlots[targetSlot] = stack[0];
        }
        // Any of the three listed keys closes the panel, even after a shift in this same tick.
        if (KeyState.isPressed(57) || KeyState.isPressed(49) || KeyState.isPressed(-5)) {
            ScreenManager.popScreen();
        }
    }
}
