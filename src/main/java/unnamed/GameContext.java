/*
 * Runs a two-step slot interaction as a small state machine, where `mode` and `selectedSlot` carry
 * the first pick across calls to `handleMessage`. The first `SlotEvent` marks its slot as selected
 * and chooses the next mode from the event kind. The second event acts on that slot and the new
 * one: mode 1 merges the two stacks or swaps them, and mode 2 opens a divider panel through
 * `SlotFactory.buildPanel` when the stacks can be paired. After either action the selection is
 * cleared and the mode returns to 0.
 */
package unnamed;

/**
 * Tracks the current selection mode for slot interactions (select, swap, divide).
 */
public final class GameContext extends MessageHandler {
    private int mode;
    private Slot selectedSlot;

    private void copyFrom(GameContext other) {
        this.mode = other.mode;
        this.selectedSlot = other.selectedSlot;
    }

    /**
     * Returns false only for messages that are not a `SlotEvent`. Every `SlotEvent` returns true,
     * including one that arrives while `mode` holds a value other than 0, 1 or 2, which changes
     * nothing.
     */
    public final boolean handleMessage(Message msg) {
        if (!(msg instanceof SlotEvent)) {
            return false;
        }
        SlotEvent evt = (SlotEvent) msg;
        // The `selected` flag on the slot is set here and cleared when the second event completes,
        // so the slot shows as picked between the two events.
        if (this.mode == 0) {
            Log.log("MODE0: SELECT");
            if (evt.kind == 0) {
                this.mode = 1;
            } else {
                this.mode = 2;
            }
            this.selectedSlot = evt.slot;
            this.selectedSlot.selected = true;
        } else if (this.mode == 1) {
            ItemStack[] slots = evt.slot.inventory.slots;
            int slotIndex = evt.slot.index;
            ItemStack[] stack = new ItemStack[1];
            ItemStack[] selectedSlots = this.selectedSlot.inventory.slots;
            int selectedIndex = this.selectedSlot.index;
            ItemStack[] selectedStack = new ItemStack[1];
            // `mergeStacks` receives both current stacks and writes the new contents into the
            // one-element out arrays. Both slots are written back before `merged` is checked, so a
            // failed merge still stores whatever it put in those arrays.
            boolean merged = StackOps.mergeStacks(slots[slotIndex], stack, selectedSlots[selectedIndex], selectedStack);
            slots[slotIndex] = stack[0];
            selectedSlots[selectedIndex] = selectedStack[0];
            if (merged) {
                Log.log("MODE1: ADD");
            } else {
                Log.log("MODE1: SWAP");
                // The slots are read again after the write-back above, so the swap works on the
                // stacks that `mergeStacks` left behind.
                slots = evt.slot.inventory.slots;
                slotIndex = evt.slot.index;
                selectedSlots = this.selectedSlot.inventory.slots;
                selectedIndex = this.selectedSlot.index;
                stack = new ItemStack[1];
                ItemStack swapped = StackOps.swapStacks(slots[slotIndex], selectedSlots[selectedIndex], stack);
                slots[slotIndex] = swapped;
                selectedSlots[selectedIndex] = stack[0];
            }
            this.mode = 0;
            this.selectedSlot.selected = false;
            this.selectedSlot = null;
        } else if (this.mode == 2) {
            Log.log("MODE2: OPEN DIVIDER");
            ItemStack[] slots = evt.slot.inventory.slots;
            int slotIndex = evt.slot.index;
            ItemStack[] stack = new ItemStack[1];
            ItemStack[] selectedSlots = this.selectedSlot.inventory.slots;
            int selectedIndex = this.selectedSlot.index;
            ItemStack[] selectedStack = new ItemStack[1];
            // This follows the same out-array pattern as the merge: both slots are replaced by
            // what `canPair` wrote, and only then is the result used to decide whether to open the
            // panel.
            boolean pairable = StackOps.canPair(slots[slotIndex], stack, selectedSlots[selectedIndex], selectedStack);
            slots[slotIndex] = stack[0];
            selectedSlots[selectedIndex] = selectedStack[0];
            if (pairable) {
                SlotFactory.buildPanel(evt.slot.inventory, this.selectedSlot.inventory, evt.slot.index, this.selectedSlot.index);
            }
            this.mode = 0;
            this.selectedSlot.selected = false;
            this.selectedSlot = null;
        }
        return true;
    }
}
