package CP.InventoryWindow;

import CP.CPJrts.CPJrts;
import CP.CellController.CellController;
import CP.CellWidget.CellWidget;
import CP.CellWidget.CellWidget_Cell;
import CP.CellWidget.CellWidget_Controller;
import CP.Config.Config;
import CP.GUI.GUI;
import CP.Inventory.Inventory_Inventory;
import CP.Keyboard.Keyboard;
import CP.Windows.Windows;

public final class InventoryWindow {
    
    /**
     * Process keyboard events at the time when the window is open. 
     * @return It is true if event handler must stop event processing (and
     *         Window Manager must stop event processing as well).
     */
    static boolean GrabKeyboard() {
        // Either key closes the window. True is always returned, so no other handler sees the key.
        if (Keyboard.KeyClicked(57) || Keyboard.KeyClicked(49))
            Windows.Close();

        return true;
    }
    
    /**
     * Render window (with borders) and all owned widgets. 
     */
    static void Draw() {
        Windows.AlignCenter();
        GUI.DrawTiles(GUI.winBorder, Windows.X(), Windows.Y(), Windows.W(), Windows.H());
        Windows.DrawWidgets();
    }
    
    /**
     * Create cell widgets for a grid of inventory slots, starting at row
     * firstRow; the grid is limited to cols * rows slots.
     * @return Grid width; the grid height is stored in h[0].
     */
    public static int GenerateGrid(int windowX, int windowY, int firstSlot, int firstRow, int cols, int rows, boolean selectable, boolean active, Inventory_Inventory inv, CellWidget_Controller con, int h[]) {
        // Starts at the first slot of row firstRow; with cols = 9, firstRow = 1 gives slot 9.
        int i = firstSlot + firstRow * cols, lim, limI;
        CellWidget_Cell w = null;

        lim = inv.size;
        limI = cols * rows;
        // Slots are capped at cols * rows counted from row 0. So firstRow = 1, rows = 4 and cols =
        // 9 create slots 9 to 35.
        if (lim > limI) lim = limI;
        limI = lim - 1;

        for (; i <= limI; i++) {
            w = CellWidget.Create(inv, i, selectable, con);
            w.x = windowX 
                + (i - CPJrts.CpDivI(i, cols) * cols) * w.Width();
            w.y = windowY 
                + CPJrts.CpDivI(i - firstRow * cols, cols) * w.Height();
            w.active = active;
            Windows.SetWidget(w, i);
        }

        // Sizes come from the last created cell. At least one cell must be made, and all cells are
        // taken as equal in size.
        int width = cols * w.Width();
        h[0] = (rows - firstRow) * w.Height();
        return width;
    }
    
    /**
     * Initialize window, open it.
     * @param inv Inventory to show.
     */
    static public void Open(Inventory_Inventory inv) {
        int h[], h2[], oy, cols;
        CellWidget_Controller con;

        Windows.Begin(new DrawProc(), new GrabKeyboardProc(), null);

        Windows.ResetWidgets(inv.size);

        // A quarter-tile gap separates the top row from the rest of the grid.
        oy = Config.tileSize >> 2;
        cols = 9;
        con = CellController.Create();

        GenerateGrid(0, 0, 0, 0, cols, 1, true, true, inv, con, h = new int[1]);
        oy += h[0];

        Windows.SetWH(
            GenerateGrid(0, oy, 0, 1, cols, 4, true, true, inv, con, h2 = new int[1]),
            oy + h2[0]);

        Windows.SetFocus(0);
        Windows.End();
    }
}
