/*
 * Builds the UI pieces and holds the textures they draw with: buttons, list views, item slot
 * cells, the drag handler and the two-slot crafting panel. The static initializer loads the cell
 * and button colour arrays and two 16 by 16 cursor images the first time the class is used. Slot's
 * first draw reads cellTextures and so triggers that loading.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Widgets {

    static {
        // Runs before the field declarations below, in textual order. Those fields have no
        // initialisers, so the values set here are kept; adding one such as = null would wipe
        // them.
        initWidgets();
    }

    public static Button createButton(String text, int width, int height, Object evt, Callback action) {
        Button button = new Button();
        button.label = text;
        button.width = 32;
        button.height = 16;
        button.payload = evt;
        button.action = action;

        return button;
    }

    /**
     * Creates a widget with scalable size
     */
    public static ListView createIconWidget(int width, int height, Object tag, ItemCallback handler) {
        ListView iw = new ListView();
        iw.width = width;
        iw.height = height;
        iw.owner = tag;
        iw.listener = handler;

        return iw;
    }

    public static Slot createCell(ItemSlots inventory, int slot, boolean editable, MessageHandler callback) {
        Slot c = new Slot();
        c.inventory = inventory;
        c.index = slot;
        c.highlighted = true;
        c.listener = callback;

        return c;
    }

    /**
     * Opens a panel with one slot of each inventory side by side.
     *
     * @param source    the first inventory
     * @param target    the second inventory
     * @param position1 the slot number in the first inventory
     * @param position2 the slot number in the second inventory
     */
    public static void buildCraftingPanel(ItemSlots source, ItemSlots target, int position1, int position2) {
        Crafter panel = new Crafter();
        panel.hasBorder = true;
        panel.source = source;
        panel.target = target;

        panel.sourceIndex = position1;
        panel.targetIndex = position2;

        // Cells get a null listener, so fire on them sends no DragEvent; moves here go through
        // Crafter's own keys.
        Component slot1 = createCell(source, position1, true, null);

        ScreenManager.addWidget(panel, slot1, "1", 2, 2, "1", "1", "1", "1");
        // The layout uses 18-pixel cells and 2-pixel gaps. slot1 at x 2 makes the width 20, and
        // slot2 goes at x 22. The width ends at 22 + 18 + 2 = 42 and the height at 2 + 18 + 2 =
        // 22.
        panel.width = 2 + slot1.getWidth();
        panel.height = 2 + slot1.getHeight();


        Component slot2 = createCell(target, position2, true, null);

        panel.width += 2;
        ScreenManager.addWidget(panel, slot2, "2", panel.width, 2, "2", "2", "2", "2");
        panel.width += slot2.getWidth();
        panel.width += 2;
        panel.height += 2;

        ScreenManager.pushScreen(panel);
    }

    public static DragHandler newDragHandler() {
        return new DragHandler();
    }

    static int[] cellTextures;
    static int[] buttonTextures;
    static int[] selectedButtonTextures;

    static Image cursorImage1, cursorImage2;

    private static void initWidgets() {
        Log.print("Init DefaultWidgets... ");

        cellTextures = ScreenManager.loadColors("/cell.png");
        buttonTextures = ScreenManager.loadColors("/button.png");
        selectedButtonTextures = ScreenManager.loadColors("/button_selected.png");
        cursorImage1 = ImageUtil.scaleImage(ImageUtil.loadImage("/cursor1.png"), 16, 16);
        cursorImage2 = ImageUtil.scaleImage(ImageUtil.loadImage("/cursor2.png"), 16, 16);

        Log.println("Ok");
    }

}
