/*
 * Builds `Slot` widgets and the divider screen. `buildPanel` creates a `SlotSwapper` over two
 * inventory positions, adds one count-showing slot for each side, and pushes the result onto the
 * screen stack.
 */
package unnamed;

/**
 * Factory that creates Slot objects and builds SlotSwapper UI panels.
 */
public final class SlotFactory {
    public static Slot newSlot(Inventory inventory, int index, boolean showCount, MessageHandler listener) {
        Slot slot = new Slot();
        slot.inventory = inventory;
        slot.index = index;
        slot.showCount = showCount;
        slot.listener = listener;
        return slot;
    }

    public static void buildPanel(Inventory left, Inventory right, int leftIdx, int rightIdx) {
        SlotSwapper swapper = new SlotSwapper();
        swapper.inWater = true;
        swapper.source = left;
        swapper.target = right;
        swapper.sourceIndex = leftIdx;
        swapper.targetIndex = rightIdx;
        // Positions accumulate with 2-unit gaps. If both `getDamage` values are 16 and `getRange`
        // is 16, the second widget goes at x 20, the final x is 2+16+2+16+2 = 38, and the final y
        // is 2+16+2 = 20.
        Mob slot = newSlot(left, leftIdx, true, null);
        ScreenManager.addWidget(swapper, slot, "1", 2, 2, "1", "1", "1", "1");
        swapper.x = 2 + slot.getDamage();
        swapper.y = 2 + slot.getRange();
        Mob slot2 = newSlot(right, rightIdx, true, null);
        swapper.x += 2;
        ScreenManager.addWidget(swapper, slot2, "2", swapper.x, 2, "2", "2", "2", "2");
        swapper.x += slot2.getDamage();
        swapper.x += 2;
        swapper.y += 2;
        ScreenManager.pushScreen(swapper);
    }

    public static GameContext newSelector() {
        GameContext selector = new GameContext();
        return selector;
    }
}
