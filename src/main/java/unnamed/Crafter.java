/*
 * A screen pushed by buildCraftingPanel that moves single items between a source slot and a target
 * slot. Keys -3 and -4 move in directions -1 and 1, and the keys below close it.
 */
package unnamed;

final class Crafter extends Screen {

    public Crafter() {
    }

    ItemSlots source;
    ItemSlots target;

    int sourceIndex;
    int targetIndex;

    private void copyFrom(Crafter other) {
        copyFrom((Screen) other);
        source = other.source;
        target = other.target;
        sourceIndex = other.sourceIndex;
        targetIndex = other.targetIndex;
    }

    public final void onShow() {
        int order;

        if ((order = KeyInput.poll(-3, true)) > 0 && order <= 2) {
            Item[] cacheTo = new Item[1];

            // moveOne returns the new source item and leaves the new target item in cacheTo[0];
            // both must be written back or the move is lost.
            source.items[sourceIndex] =
                    ItemOps.moveOne(source.items[sourceIndex],
                            target.items[targetIndex], cacheTo, -1);

            target.items[targetIndex] = cacheTo[0];
        }

        if ((order = KeyInput.poll(-4, true)) > 0 && order <= 2) {
            Item[] cacheTo = new Item[1];

            source.items[sourceIndex] =
                    ItemOps.moveOne(source.items[sourceIndex],
                            target.items[targetIndex], cacheTo, 1);

            target.items[targetIndex] = cacheTo[0];
        }

        // keys '9', '1' and fire close the panel
        if (KeyInput.justPressed(57) || KeyInput.justPressed(49) || KeyInput.justPressed(-5)) {
            ScreenManager.popScreen();
        }
    }

}
