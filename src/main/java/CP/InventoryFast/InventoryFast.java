package CP.InventoryFast;

import CP.CellWidget.CellWidget;
import CP.CellWidget.CellWidget_Cell;
import CP.Inventory.Inventory_Inventory;
import CP.Log.Log;
import CP.Player.Player;
import CP.Windows.Windows;

public final class InventoryFast {
    
    /**
     * Focused item (cell).
     */
    static public int focus;

    /**
     * Returns number of slots (cells).
     * @return Number of slots.
     */
    static int Size()
    {
        Inventory_Inventory inv = Player.GetInv();
        int size = inv == null ? 0 : inv.size;
        // The quick bar shows at most nine slots, and no inventory means zero slots.
        return size > 9 ? 9 : size;
    }
    
    /**
     * Update focus (active) cell.
     */
    static void UpdateFocus()
    {
        // An out-of-range focus falls back to slot 0. This also covers an empty bar after Left
        // sets it to -1.
        if (focus < 0 || focus >= Size()) focus = 0;
        Windows.SetFocus(focus);
    }
    
    /**
     * Move focus (catch cell) to the left. 
     */
    static public void Left()
    {
        focus--;
        // Wraps from the first slot to the last.
        if (focus < 0) focus = Size() - 1;
        UpdateFocus();
    }
    
    /**
     * Move focus (catch cell) to the right.
     */
    static public void Right()
    {
        focus++;
        // Wraps from the last slot to the first.
        if (focus > Size() - 1) focus = 0;
        UpdateFocus();
    }
    
    /**
     * Update inventory slots (cells).
     * @param inv Inventory to show.
     */
    static void UpdateInv(Inventory_Inventory inv)
    {
        int i, totalWidth = 0, totalHeight = 0, last, h;
        CellWidget_Cell w = null;

        Log.PrintLn("Update fast inventory widgets");

        // Widget slots are reserved for the whole inventory, but cells are made only for the first
        // Size() slots.
        Windows.ResetWidgets(inv == null ? 0 : inv.size);

        last = Size() - 1;
        for (i = 0; i <= last; i++)
        {
            w = CellWidget.Create(inv, i, true, null);
            // Cells sit in one row from left to right. The window is as wide as all cells together
            // and as tall as the tallest one.
            w.x = totalWidth;
            w.y = 0;
            w.active = false;
            w.cursorMove = false;
            totalWidth += w.Width();
            h = w.Height();
            if (totalHeight < h) totalHeight = h;
            Windows.SetWidget(w, i);
        }

        Windows.SetWH(totalWidth, totalHeight);
    }
    
    /**
     * Update widgets: slots (cells), focus.
     */
    static public void UpdateWidgets()
    {
        CellWidget_Cell w = (CellWidget_Cell)Windows.GetWidget(0);
        Inventory_Inventory inv = Player.GetInv();
        // Cells are rebuilt only when the first one no longer shows the player's current
        // inventory.
        if (inv == null || w == null || w.inv != inv) UpdateInv(inv);
        UpdateFocus();
        Windows.AlignUp();
        Windows.AlignCenterX();
    }
}
