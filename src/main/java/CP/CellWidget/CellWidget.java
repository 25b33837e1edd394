package CP.CellWidget;

import CP.Config.Config;
import CP.GUI.GUI;
import CP.Inventory.Inventory_Inventory;

import javax.microedition.lcdui.Image;

public final class CellWidget {

    /**
     * The cell shows slot id of inv; flag makes the item draw its count. The arrow keys move the
     * window cursor until cursorMove is turned off.
     */
    public static CellWidget_Cell
    Create(Inventory_Inventory inv, int id, boolean flag, CellWidget_Controller con) {
        CellWidget_Cell result = new CellWidget_Cell();
        result.inv = inv;
        result.id = id;
        result.indicator = flag;
        result.controller = con;
        result.selected = false;
        result.cursorMove = true;
        return result;
    }

    public static int[] celldecor;

    public static Image cursor1;

    public static Image cursor2;

    /**
     * Must run before any cell is drawn: Draw reads the colour table and both cursors.
     */
    public static void
    Init() {
        celldecor = GUI.LoadColor("/RESOURCE/cell.png");
        cursor1 = CP.Image.Image.Resize(CP.Image.Image.Load("/RESOURCE/cursor1.png"), Config.tileSize, Config.tileSize);
        cursor2 = CP.Image.Image.Resize(CP.Image.Image.Load("/RESOURCE/cursor2.png"), Config.tileSize, Config.tileSize);
    }

}
