/*
 * Draws a quick-access bar for an Inventory and keeps one cursor index shared by all inventories.
 * Assets load in the static initializer. scroll steps the cursor within 0 to visibleSlots with
 * wraparound. draw centres up to nine 18-pixel cells at the top of the screen, draws each stack
 * inside its cell and centres the cursor image on the selected one.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class InventoryView {
   private static int[] cellColors;

   private static Image[] barFrames;
   private static Image cursorImage;


   static
   {
       Logger.write("Init Inventory...");
       barFrames = Actions.loadImages("/fastinv.png");
       cellColors = Actions.loadColors("/fastinv_cell.png");
       cursorImage = Images.loadImage("/fastinv_cursor.png");

       Image cursor = cursorImage;

       int w =  Images.width(cursor);
       int h =  Images.height(cursor);
     
       cursorImage = Images.scaleImage(cursor, w, h);
   }


    public static int selected;

    public static Inventory newInventory(int size) {
        Inventory inv = new Inventory();
        inv.items = new Stack[size];
        inv.size = size;
        return inv;
    }

    /**
     * Returns the last visible index, not a count: size 5 gives 4, and size 9 or more gives 8.
     */
    private static int visibleSlots(Inventory inv) {
        if (inv.size < 9)
            return inv.size - 1;

        return 8;
    }



    /**
     * A dir of 0 leaves the cursor alone, and stepping below 0 wraps to the last visible slot.
     */
    public static void scroll(Inventory inv, int dir) {
        if (dir < 0) {
            selected = selected - 1;

            if (selected < 0)
                selected = InventoryView.visibleSlots(inv);
        } else if (dir > 0) {
            selected = selected + 1;

            if (selected > InventoryView.visibleSlots(inv))
                selected = 0;
        }
    }

    public static void draw(Inventory inv) 
    {
        if (inv == null)
            return;

        int n = InventoryView.visibleSlots(inv) + 1;
        int barWidth = n * 18;

        int centerX = Canvas2.getWidth() >> 1;
        // On a 240-pixel screen with 9 cells the bar is 162 wide and starts at 120 - 81 = 39.
        int barX = centerX - (barWidth >> 1);

        Actions.drawFrame(barFrames, barX, 0, barWidth, 18);

        int i = 0;
        for (int j = InventoryView.visibleSlots(inv); j >= 0; j--, i++) 
        {
            Actions.fillRects(cellColors, barX + i * 18, 0, 18, 18, 1);

            if (inv.items[i] != null) 
            {
                inv.items[i].interact(barX + i * 18 + 1, 1, true);
            }
        }

        // The cell's left edge plus 9 is the cell centre, so selected 2, barX 100 and a 10-pixel
        // cursor give 100 + 36 + 9 - 5 = 140.
        int cursorX = barX + selected * 18 + 1 + 8 - (Images.width(cursorImage) >> 1);
        int cursorY = 9 - (Images.height(cursorImage) >> 1);

        Images.drawImage(cursorImage, cursorX, cursorY);
    }

    private static void loadAssets() 
    {
        Logger.write("Init Inventory...");
        barFrames = Actions.loadImages("/fastinv.png");
        cellColors = Actions.loadColors("/fastinv_cell.png");
        cursorImage = Images.loadImage("/fastinv_cursor.png");

        Image img = cursorImage;
        int w = Images.width(img);
        int h = Images.height(img);

        cursorImage = Images.scaleImage(img, w, h);
    }
}
