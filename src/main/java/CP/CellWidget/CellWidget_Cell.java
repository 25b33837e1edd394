/*
 * A widget that shows one inventory slot and turns keys into actions. GrabKeyboard moves the
 * window cursor on arrow clicks and calls the controller's actions on fire and key 51, reporting
 * whether it took any key. Draw paints a bordered square with the slot's item and the two cursors
 * inside it, using the images CellWidget.Init loads.
 */
package CP.CellWidget;

import CP.Config.Config;
import CP.GUI.GUI;
import CP.Inventory.Inventory_Inventory;
import CP.Keyboard.Keyboard;
import CP.Widgets.Widgets_Widget;
import CP.Windows.Windows;

public final class CellWidget_Cell
        extends
        Widgets_Widget {
    public Inventory_Inventory inv;
    public int                 id;
    boolean                    indicator;
    CellWidget_Controller      controller;
    public boolean             selected;
    public boolean             cursorMove;

    /**
     * Copies the base widget's fields through the Widgets_Widget overload first, then its own; the
     * inventory and controller references end up shared with z.
     */
    public void
    __copy__(CellWidget_Cell z) {
        __copy__((Widgets_Widget) z);
        inv = z.inv;
        id = z.id;
        indicator = z.indicator;
        controller = z.controller;
        selected = z.selected;
        cursorMove = z.cursorMove;
    }

    /**
     * KeyDo gives 1 for a click and 2 for a hold. A cell without a controller and without cursor
     * moves takes no key, so the window under it still gets them.
     */
    public final boolean
    GrabKeyboard() {
        boolean result = false;
        if (cursorMove) {
            // Each direction is tested on its own, so clicks on several arrows in one frame all
            // move the cursor, in the order up, down, left, right.
            if (Keyboard.KeyClicked(-1)) {
                Windows.CursorUp();
                result = true;
            }
            if (Keyboard.KeyClicked(-2)) {
                Windows.CursorDown();
                result = true;
            }
            if (Keyboard.KeyClicked(-3)) {
                Windows.CursorLeft();
                result = true;
            }
            if (Keyboard.KeyClicked(-4)) {
                Windows.CursorRight();
                result = true;
            }
        }
        // None of the four actions is checked for null, so a controller has to set every action
        // for the keys a cell can receive.
        if (controller != null) {
            // Any result other than 1 or 2 matches no case and leaves result as it was.
            switch (Keyboard.KeyDo(-5, false)) {
                case 1:
                    controller.click.Invoke(this, controller.data);
                    result = true;
                    break;
                case 2:
                    controller.press.Invoke(this, controller.data);
                    result = true;
                    break;
            }
            // This switch runs even when fire was handled, so fire and key 51 in the same frame
            // both call their actions.
            switch (Keyboard.KeyDo(51, false)) {
                case 1:
                    controller.alt_click.Invoke(this, controller.data);
                    result = true;
                    break;
                case 2:
                    controller.alt_press.Invoke(this, controller.data);
                    result = true;
                    break;
            }
        }
        return result;
    }

    /**
     * The item sits inside the border; the focus cursor is drawn last so it covers the selection
     * cursor.
     */
    public final void
    Draw(int x, int y, boolean focus) {
        // The border covers the full Width by Height from x, y and is ScaleFactor thick.
        GUI.DrawBorderedRect(CellWidget.celldecor, x, y, Width(), Height(), Config.ScaleFactor());
        // Moves inside the border. With tileSize 16 and scale 2 the cell is 20 pixels wide and the
        // item covers x+2 to x+17, leaving 2 pixels of border on the right.
        x += Config.ScaleFactor();
        y += Config.ScaleFactor();
        // An empty slot draws only the border and any cursors.
        if (inv.items[id] != null)
            inv.items[id].Draw(x, y, indicator);
        if (selected)
            CP.Image.Image.Draw(CellWidget.cursor2, x, y);
        if (focus)
            CP.Image.Image.Draw(CellWidget.cursor1, x, y);
    }

    /**
     * The tile plus a border on each side: tileSize 16 with scale 2 gives 20; Height matches, so
     * the cell is square.
     */
    public final int
    Width() {
        return Config.tileSize + 2 * Config.ScaleFactor();
    }

    public final int
    Height() {
        return Config.tileSize + 2 * Config.ScaleFactor();
    }
}
