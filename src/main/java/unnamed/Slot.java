/*
 * A focusable 18 by 18 cell that shows and handles one entry, items[index], of an ItemSlots.
 * onSelect draws the cell background, then the item, then cursor overlays for a picked slot and
 * for focus; each later draw covers the earlier ones. isFocusable reads the keys. Keys -1 to -4
 * move focus through ScreenManager, fire sends a DragEvent to the listener, and key 51 drops items
 * two units right of the actor. It returns whether any of these keys were handled.
 */
package unnamed;

public final class Slot extends Component {

    ItemSlots inventory;
    int index;

    /**
     * Whether the item count is drawn.
     */
    boolean highlighted;

    /**
     * Receives this slot's DragEvents. It may be null, as in the crafting panel's cells; fire then
     * sends nothing but still counts as handled.
     */
    MessageHandler listener;

    /**
     * Whether this slot is picked as the source of a move.
     */
    boolean selected;

    private void copyFrom(Slot other) {
        inventory = other.inventory;
        index = other.index;
        highlighted = other.highlighted;
        listener = other.listener;
        selected = other.selected;
    }

    public final void onSelect(int tx, int ty, boolean mouseSelection) {

        ScreenManager.fillRects(Widgets.cellTextures, tx, ty, 18, 18, 1);


        if (inventory.items[index] != null) {
            inventory.items[index].interact(tx + 1,
                    ty + 1, highlighted);
        }

        // Marks the slot picked for a move
        if (selected) {
            ImageUtil.drawImage(Widgets.cursorImage2,
                    tx + (1),
                    ty + (1));
        }

        if (mouseSelection) {
            // The cursor images are scaled to 16 by 16, so at an offset of 1 they leave a 1-pixel
            // border inside the 18-pixel cell.
            ImageUtil.drawImage(Widgets.cursorImage1,
                    tx + (1),
                    ty + (1));
        }
    }

    public final boolean isFocusable() {
        boolean interact = false;
        if (KeyInput.justPressed(-1)) {
            ScreenManager.selectRight();
            interact = true;
        }
        if (KeyInput.justPressed(-2)) {
            ScreenManager.selectLeft();
            interact = true;
        }
        if (KeyInput.justPressed(-3)) {
            ScreenManager.selectUp();
            interact = true;
        }
        if (KeyInput.justPressed(-4)) {
            ScreenManager.selectDown();
            interact = true;
        }

        // A poll result of 1 becomes action 0 and 2 becomes action 1; DragHandler reads these to
        // choose move or crafting mode.
        switch (KeyInput.poll(-5, false)) {
            case 1:
                if (listener != null) {
                    DragEvent event = new DragEvent();
                    event.action = 0;
                    event.source = this;

                    listener.dispatch(event);
                }
                interact = true;
                break;
            case 2:
                if (listener != null) {
                    DragEvent event = new DragEvent();
                    event.action = 1;
                    event.source = this;

                    listener.dispatch(event);
                }
                interact = true;
                break;
        }

        // key '3'
        switch (KeyInput.poll(51, false)) {
            case 1: {
                Item[] out = new Item[1];
                // Tries to place one item at the actor's position shifted 2 to the right; the slot
                // takes whatever is left from out[0].
                boolean dropped = ItemOps.tryPlaceAt(inventory.items[index], out, 1, ActorHolder.getX() + 2.0, ActorHolder.getY());
                inventory.items[index] = out[0];
                if (dropped) {
                    Log.println("DROP");
                } else {
                    // If a single item could not be placed, tries the whole stack, starting from
                    // the slot's item as just written back.
                    Item[] allOut = new Item[1];
                    boolean droppedAll = ItemOps.tryPlace(inventory.items[index], allOut, ActorHolder.getX() + 2.0, ActorHolder.getY());
                    inventory.items[index] = allOut[0];
                    if (droppedAll) {
                        Log.println("DROP ALL");
                    } else {
                        Log.println("NOT DROPPED");
                    }
                }
                interact = true;
                break;
            }
            case 2: {
                Item[] out = new Item[1];
                boolean droppedAll = ItemOps.tryPlace(inventory.items[index], out, ActorHolder.getX() + 2.0, ActorHolder.getY());
                inventory.items[index] = out[0];
                if (droppedAll) {
                    Log.println("DROP ALL");
                } else {
                    Log.println("NOT DROPPED");
                }
                interact = true;
                break;
            }
        }

        return interact;
    }

    public final int getWidth() {
        return 18;
    }

    public final int getHeight() {
        return 18;
    }

}
