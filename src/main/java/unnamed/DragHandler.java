/*
 * Turns pairs of slot clicks into item moves. The first DragEvent selects its slot and, by its
 * action, arms mode 1 (action 0) or mode 2 (any other action). The next event acts on the pair and
 * returns to mode 0 with the selection cleared. Mode 1 merges the clicked slot's stack into the
 * selected one, or swaps them if they cannot merge. Mode 2 opens the crafting panel on both slots
 * when their items can merge. handle claims only DragEvents and returns false for anything else.
 */
package unnamed;

public final class DragHandler extends MessageHandler {

    /**
     * 0 means nothing is selected, 1 means waiting for a move target, and 2 means waiting for a
     * crafting partner; selectedSlot is non-null only in modes 1 and 2.
     */
    private int mode;
    private Slot selectedSlot;

    private void copyFrom(DragHandler other) {
        mode = other.mode;
        selectedSlot = other.selectedSlot;
    }

    public final boolean handle(Config event) {
        if (event instanceof DragEvent) {
            DragEvent de = (DragEvent) event;

            if (mode == 0) {
                Log.println("MODE0: SELECT");

                if (de.action == 0) {
                    mode = 1;
                } else {
                    mode = 2;
                }
                selectedSlot = de.source;
                selectedSlot.selected = true;
            } else if (mode == 1) {
                Item[] newTo = new Item[1];
                Item[] newFrom = new Item[1];
                boolean doAdd = ItemOps.mergeStacks(de.source.inventory.items[de.source.index], newFrom,
                        selectedSlot.inventory.items[selectedSlot.index], newTo);
                de.source.inventory.items[de.source.index] = newFrom[0];
                selectedSlot.inventory.items[selectedSlot.index] = newTo[0];

                if (doAdd) {
                    Log.println("MODE1: ADD");
                } else {
                    Log.println("MODE1: SWAP");

                    // The swap reads both slots after the merge results were written back, so it
                    // works on their current items.
                    Item[] swapOut = new Item[1];
                    Item swapTo = ItemOps.swap(de.source.inventory.items[de.source.index],
                            selectedSlot.inventory.items[selectedSlot.index], swapOut);
                    de.source.inventory.items[de.source.index] = swapTo;
                    selectedSlot.inventory.items[selectedSlot.index] = swapOut[0];
                }

                mode = 0;
                selectedSlot.selected = false;
                selectedSlot = null;
            } else if (mode == 2) {
                Log.println("MODE2: OPEN DIVIDER");
                Item[] newFrom = new Item[1];
                Item[] newTo = new Item[1];

                boolean mergeable = ItemOps.canMerge(de.source.inventory.items[de.source.index], newFrom,
                        selectedSlot.inventory.items[selectedSlot.index], newTo);
                de.source.inventory.items[de.source.index] = newFrom[0];
                selectedSlot.inventory.items[selectedSlot.index] = newTo[0];

                if (mergeable) {
                    // The second-clicked slot becomes the panel's source and the first-selected
                    // slot becomes its target.
                    Widgets.buildCraftingPanel(de.source.inventory, selectedSlot.inventory,
                            de.source.index, selectedSlot.index);
                }


                mode = 0;
                selectedSlot.selected = false;
                selectedSlot = null;
            }

            return true;
        }

        return false;
    }


}
