/*
 * Handles moving items between inventory cells. Create builds a controller whose four cell actions
 * share one DefCtrlData recording the first chosen cell. A second click merges the two stacks or
 * swaps them, while a press arms dividing, which opens a modal window with a scroll bar that
 * splits one stack between both cells. Alternate click and press drop one item or the whole stack
 * beside the player. Item operations hand back updated items through one-element arrays, which are
 * written back into the inventories.
 */
package CP.CellController;

import CP.CellWidget.CellWidget;
import CP.CellWidget.CellWidget_Action;
import CP.CellWidget.CellWidget_Cell;
import CP.CellWidget.CellWidget_Controller;
import CP.Config.Config;
import CP.GUI.GUI;
import CP.Inventory.Inventory_Inventory;
import CP.Item.Item;
import CP.Item.Item_Item;
import CP.Keyboard.Keyboard;
import CP.Log.Log;
import CP.Player.Player;
import CP.ScrollBarWidget.ScrollBarWidget;
import CP.ScrollBarWidget.ScrollBarWidget_Callback;
import CP.ScrollBarWidget.ScrollBarWidget_ScrollBar;
import CP.Windows.Windows;
import CP.Windows.Windows_BoolProc;
import CP.Windows.Windows_Procedure;

public final class CellController {

    /**
     * Closes the divider window on either of two keys; it always returns true, so every key counts
     * as consumed while the window is open.
     */
    static boolean
    GrabKeyboard() {
        if (Keyboard.KeyClicked(57)
                || Keyboard.KeyClicked(49)
                ) {
            Windows.Close();
        }
        return true;
    }

    /**
     * Turns an empty cell into a zero-count clone of the other cell's item so Set can work with
     * counts on both sides; model must not be null, so at least one cell must hold an item.
     */
    static Item_Item
    FixNIL(Item_Item data, Item_Item model) // x nil -> 0
    {
        if (data == null) {
            data = model.Clone();
            data.sum = 0;
        }
        return data;
    }

    /**
     * Empties a cell whose count has fallen to zero or below.
     */
    static Item_Item
    UFixNIL(Item_Item data) // 0 -> nil
    {
        if ((data != null) && (data.sum <= 0))
            data = null;
        return data;
    }

    /**
     * Scroll bar callback: v is the right cell's count and the rest of the combined stack goes
     * left. With left 7, right 3 and v 4, the sum is 10, left becomes 6 and right 4; v 0 empties
     * the right cell. Left is filled first from the right item, then right from the now non-null
     * left item, so either side may start empty.
     */
    static void
    Set(int v, Object d) {
        CellController_DefCtrlData data = (CellController_DefCtrlData) d;
        data.left.inv.items[data.left.id] = FixNIL(data.left.inv.items[data.left.id], data.right.inv.items[data.right.id]);
        data.right.inv.items[data.right.id] = FixNIL(data.right.inv.items[data.right.id], data.left.inv.items[data.left.id]);

        int sum = data.left.inv.items[data.left.id].sum + data.right.inv.items[data.right.id].sum;
        data.left.inv.items[data.left.id].sum = sum - v;
        data.right.inv.items[data.right.id].sum = v;

        data.left.inv.items[data.left.id] = UFixNIL(data.left.inv.items[data.left.id]);
        data.right.inv.items[data.right.id] = UFixNIL(data.right.inv.items[data.right.id]);
    }

    /**
     * Centres the window, draws its tiled border, then its widgets on top.
     */
    static void
    Draw() {
        Windows.AlignCenter();
        GUI.DrawTiles(GUI.winBorder, Windows.X(), Windows.Y(), Windows.W(), Windows.H());
        Windows.DrawWidgets();
    }

    /**
     * Works on a copy of the selection, so the scroll bar callback keeps both cells even after
     * click and press clear data.left and data.right once divide returns.
     */
    static void
    OpenDivider(CellController_DefCtrlData data) {
        int gap = Config.tileSize >> 2;

        CellController_DefCtrlData s_data = new CellController_DefCtrlData();
        s_data.__copy__(data);

        Inventory_Inventory s_inv1 = s_data.left.inv;
        Inventory_Inventory s_inv2 = s_data.right.inv;
        int s_pos1 = s_data.left.id;
        int s_pos2 = s_data.right.id;

        Windows.Begin(
                new Windows_Procedure() {
                    public final void Invoke() {
                        CellController.Draw();
                    }
                },
                new Windows_BoolProc() {
                    public final boolean Invoke() {
                        return CellController.GrabKeyboard();
                    }
                }, null);

        // Three slots: left cell 0, scroll bar 1, right cell 2.
        Windows.ResetWidgets(3);

        CellWidget_Cell cell1 = CellWidget.Create(s_inv1, s_pos1, true, null);
        cell1.x = 0;
        cell1.y = 0;
        cell1.active = false;
        Windows.SetWidget(cell1, 0);

        int ofs_x = cell1.Width() + gap;
        int h = cell1.Height();

        int v1 = 0;
        int v2 = 0;
        int max = 0;

        // When both cells hold items, max comes from the right one; when both are empty, max stays
        // 0.
        if (s_inv1.items[s_pos1] != null) {
            v1 = s_inv1.items[s_pos1].sum;
            max = s_inv1.items[s_pos1].MaxSum();
        }
        if (s_inv2.items[s_pos2] != null) {
            v2 = s_inv2.items[s_pos2].sum;
            max = s_inv2.items[s_pos2].MaxSum();
        }

        // The bar starts at the right count and runs up to the combined count capped at max; with
        // v1 7, v2 3 and max 5, the range is 0..5 and it starts at 3.
        int value = v2;
        int maxvalue = v1 + v2;
        if (maxvalue > max)
            maxvalue = max;

        // Nothing can be split when both counts equal the cap, for example when both cells are
        // empty; the window is already begun, so it is closed here.
        if ((v1 == maxvalue) && (v2 == maxvalue)) {
            Windows.Close();
            return;
        }

        ScrollBarWidget_ScrollBar bar =
                ScrollBarWidget.Create(
                        new ScrollBarWidget_Callback() {
                            public final void Invoke(int v, Object d) {
                                CellController.Set(v, d);
                            }
                        },
                        s_data, true, cell1.Width() * 3, value, maxvalue);
        bar.x = ofs_x;
        // Centres the bar vertically against the cell.
        bar.y = (cell1.Height() >> 1) - (bar.Height() >> 1);
        bar.active = true;
        Windows.SetWidget(bar, 1);

        ofs_x += bar.Width() + gap;

        CellWidget_Cell cell2 = CellWidget.Create(s_inv2, s_pos2, true, null);
        cell2.x = ofs_x;
        cell2.y = 0;
        cell2.active = false;
        Windows.SetWidget(cell2, 2);

        ofs_x += cell2.Width();
        // The window is as wide as the cells, bar and gaps together and as tall as a cell.
        Windows.SetWH(ofs_x, h);
        // Focus goes to the bar, the only active widget.
        Windows.SetFocus(1);
        Windows.End();
    }

    /**
     * Writes back the items from CanBeDivided even when it returns false, and opens the divider
     * only when it returns true.
     */
    static void
    divide(Object d) {
        CellController_DefCtrlData data = (CellController_DefCtrlData) d;
        // one-element arrays receive the updated items
        Item_Item[] right_out = new Item_Item[1];
        Item_Item[] left_out = new Item_Item[1];
        boolean result = Item.CanBeDivided(data.right.inv.items[data.right.id], right_out,
                data.left.inv.items[data.left.id], left_out);
        data.right.inv.items[data.right.id] = right_out[0];
        data.left.inv.items[data.left.id] = left_out[0];
        if (result) {
            OpenDivider(data);
            Log.PrintLn("DIVIDE");
        }
    }

    /**
     * The first click selects a cell and cancels divide mode. The second one finishes: it divides
     * if the first selection was a press, otherwise it tries to merge the stacks and swaps them
     * when that fails.
     */
    static void
    click(CellWidget_Cell cell, Object d) {
        CellController_DefCtrlData data = (CellController_DefCtrlData) d;
        if (data.left == null) {
            data.left = cell;
            data.left.selected = true;
            data.divideMode = false;
            return;
        }
        data.right = cell;
        data.right.selected = true;

        if (data.divideMode)
            divide(data);
        else {
            Item_Item[] right_out = new Item_Item[1];
            Item_Item[] left_out = new Item_Item[1];
            boolean add_result = Item.AddItems(data.right.inv.items[data.right.id], right_out,
                    data.left.inv.items[data.left.id], left_out);
            data.right.inv.items[data.right.id] = right_out[0];
            data.left.inv.items[data.left.id] = left_out[0];
            if (add_result) {
                Log.PrintLn("ADD");
            } else {
                Log.PrintLn("SWAP");

                // Swap returns the new right item and passes the new left item out through
                // swap_out.
                Item_Item[] swap_out = new Item_Item[1];
                data.right.inv.items[data.right.id] =
                        Item.Swap(data.right.inv.items[data.right.id], data.left.inv.items[data.left.id], swap_out);
                data.left.inv.items[data.left.id] = swap_out[0];
            }
        }

        // Clears both selections so the next click starts a new pair.
        data.divideMode = false;
        data.left.selected = false;
        data.left = null;
        data.right.selected = false;
        data.right = null;
    }

    /**
     * A press as the first selection arms divide mode. As the second, it divides whatever the
     * first selection was, then clears the selection.
     */
    static void
    press(CellWidget_Cell cell, Object d) {
        CellController_DefCtrlData data = (CellController_DefCtrlData) d;
        if (data.left == null) {
            data.left = cell;
            data.left.selected = true;
            data.divideMode = true;
            return;
        }
        data.right = cell;
        data.right.selected = true;
        divide(data);
        data.divideMode = false;
        data.left.selected = false;
        data.left = null;
        data.right.selected = false;
        data.right = null;
    }

    /**
     * Drops one item from this cell two units right of the player and writes the remaining stack
     * back; it leaves the selection alone.
     */
    static void
    alt_click(CellWidget_Cell cell, Object d) {
        CellController_DefCtrlData data = (CellController_DefCtrlData) d;
        Item_Item[] out = new Item_Item[1];
        boolean drop_result = Item.Drop(cell.inv.items[cell.id], out, 1,
                Player.GetX() + 2.0, Player.GetY());
        cell.inv.items[cell.id] = out[0];
        if (drop_result)
            Log.PrintLn("DROP");
    }

    /**
     * Like alt_click, but drops the whole stack.
     */
    static void
    alt_press(CellWidget_Cell cell, Object d) {
        CellController_DefCtrlData data = (CellController_DefCtrlData) d;
        Item_Item[] out = new Item_Item[1];
        boolean drop_result = Item.DropAll(cell.inv.items[cell.id], out,
                Player.GetX() + 2.0, Player.GetY());
        cell.inv.items[cell.id] = out[0];
        if (drop_result)
            Log.PrintLn("DROP ALL");
    }

    /**
     * Each of the four actions forwards to a static handler; data starts with no cell chosen and
     * divide mode off.
     */
    public static CellWidget_Controller
    Create() {
        CellWidget_Controller result = new CellWidget_Controller();
        result.click =
                new CellWidget_Action() {
                    public final void Invoke(CellWidget_Cell c, Object d) {
                        CellController.click(c, d);
                    }
                };
        result.press =
                new CellWidget_Action() {
                    public final void Invoke(CellWidget_Cell c, Object d) {
                        CellController.press(c, d);
                    }
                };
        result.alt_click =
                new CellWidget_Action() {
                    public final void Invoke(CellWidget_Cell c, Object d) {
                        CellController.alt_click(c, d);
                    }
                };
        result.alt_press =
                new CellWidget_Action() {
                    public final void Invoke(CellWidget_Cell c, Object d) {
                        CellController.alt_press(c, d);
                    }
                };
        result.data = new CellController_DefCtrlData();
        return result;
    }
}
