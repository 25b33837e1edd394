/*
 * Builds two ready-made windows. The inventory window lays cells out in grids whose widget ids are
 * the cell indices, linking each cell to its four neighbours for focus movement. The file manager
 * lists a directory; choosing a subdirectory descends into it, and OK hands the current path to
 * the caller's callback and closes.
 */
package CP.DefaultWindows;

import CP.CPJrts.CPJrts;
import CP.Config.Config;
import CP.DefaultWidgets.DefaultWidgets;
import CP.DefaultWidgets.DefaultWidgets_Button;
import CP.DefaultWidgets.DefaultWidgets_ButtonAction;
import CP.DefaultWidgets.DefaultWidgets_Cell;
import CP.DefaultWidgets.DefaultWidgets_CellController;
import CP.DefaultWidgets.DefaultWidgets_List;
import CP.DefaultWidgets.DefaultWidgets_ListResult;
import CP.Files.Files;
import CP.Files.Files_Directory;
import CP.GUI.GUI;
import CP.GUI.GUI_Window;
import CP.Inventory.Inventory_Inventory;
import CP.Log.Log;

public final class DefaultWindows
{
    static int GenerateInvGrid(GUI_Window window,
            DefaultWidgets_CellController c, Inventory_Inventory inv, int x,
            int y, int h, int v, int start, int stop, int columns, int[] heightptr)
    {
        int i, sy = 0, width = 0, w = 0, cellH = 0;

        // Only cells from start to min(stop, inv.size) - 1 are made; w, cellH and sy keep the last
        // cell's values, which size the result.
        if (inv.size < stop)
            stop = inv.size;

        for (i = start; i <= stop - 1; ++i)
        {
            DefaultWidgets_Cell cc;
            int cx, cy;
            String tid, up, down, left, right;

            // calculate real position
            sy = CPJrts.CpDivI(i - start, columns);

            // calculate position
            int xpos = CPJrts.CpDivI(i, columns);
            cx = i - (xpos * columns);
            cy = CPJrts.CpDivI(i, columns);

            // make cell
            cc = DefaultWidgets.CreateCell(inv, i, true, c);

            // calculate actual width
            w = cc.GetWidth();
            cellH = cc.GetHeight();

            // decide on ids
            tid = CP.String.String.IntToString(i);
            // Since cy counts from index 0, a later grid's top row links up into the earlier grid;
            // at outer edges a neighbour id is the cell's own.
            if (cy > 0)// if we havent reach top yet
                up = CP.String.String.IntToString(i - columns);
            else
                up = tid;

            if (cy < CPJrts.CpDivI(inv.size - 1,columns))
                down = CP.String.String.IntToString(i + columns);
            else
                down = tid;

            if (cx > 0)
                left = CP.String.String.IntToString(i - 1);
            else
                left = tid;

            if (cx < columns - 1)
                right = CP.String.String.IntToString(i + 1);
            else
                right = tid;

            // make widget
            GUI.AddWidget(window, cc, tid, x + cx * (w + h), y + sy * (cellH + v),
                    up, down, left, right);
        }
        // Width assumes every cell is as wide as the last; height spans sy + 1 rows with no
        // trailing gap.
        width = (columns * (w + h)) - h;
        heightptr[0] = ((sy + 1) * (cellH + v)) - v;
        return width;
    }

    public static void OpenInventory(Inventory_Inventory inv)
    {
        int w, h;
        DefaultWindows_InventoryWindow wn;
        DefaultWidgets_CellController cc;
        int[] y = new int[1];

        wn = new DefaultWindows_InventoryWindow();
        wn.decorations = true;

        // create cell controller
        cc = DefaultWidgets.CreateCellController();

        // generate a grid for the inventory
        w = GenerateInvGrid(wn, cc, inv, 0, 0, 0, 0, 0, 9, 9, y);
        h = y[0];

        // Adds a quarter of the row height as a gap, e.g. 32 becomes 40; the second grid starts
        // there.
        h = h + (h >> 2);

        GenerateInvGrid(wn, cc, inv, 0, h, 0, 0, 9, inv.size, 9, y);
        h += y[0];

        // Window width comes from the first grid only.
        wn.w = w;
        wn.h = h;

        // open window
        GUI.Open(wn);
        GUI.SetFocus("0");
    }

    static void FMupdlist(DefaultWidgets_List select, String path)
    {
        String[] list = null;
        Files_Directory dir;

        // If the directory can't be opened, list stays null and Set shows an empty list.
        dir = Files.OpenDir(path);
        if (dir != null)
        {
            int avl, i;

            avl = dir.Available();
            list = new String[(avl)];
            for (i = 0; i <= avl - 1; ++i)
            {
                list[i] = dir.Read();
            }
        }
        select.Set(list);
    }

    static void FMselect(Object data, String item)
    {
        Log.PrintLn(item);
        // data is the window handed to CreateList.
        DefaultWindows_FileManagerWindow self = (DefaultWindows_FileManagerWindow) data;
        // Only directories change state; other entries are just logged. Descending refills the
        // list, which resets the selection to the top.
        if (Files.IsDir(CPJrts.StrStrToString(self.path, item)))
        {
            Log.PrintLn("Is directory");
            self.path = CPJrts.StrStrToString(self.path, item);
            FMupdlist(self.list, self.path);
        }
    }

    static void FMreturn(Object data)
    {
        DefaultWindows_FileManagerWindow self = (DefaultWindows_FileManagerWindow) data;
        // The callback sees the path before the window closes.
        self.return_.Invoke(self.path);
        GUI.Close();
    }

    public static void OpenFileManager(String start, DefaultWindows_FileManagerResult ret)
    {
        DefaultWindows_FileManagerWindow wn;
        DefaultWidgets_List select;
        DefaultWidgets_Button ok;

        wn = new DefaultWindows_FileManagerWindow();
        wn.decorations = true;

        // The list fills the whole scaled window; the unscaled 32 by 16 button sits 4 pixels to
        // its right, and the width then grows by 36 to include it.
        wn.w = 64 * Config.ScaleFactor();
        wn.h = 96 * Config.ScaleFactor();
        wn.path = start;
        wn.return_ = ret;

        // make list
        select = DefaultWidgets.CreateList(wn.w, wn.h, wn,
                new DefaultWidgets_ListResult()
        {

            public final void Invoke(Object data, String item)
            {
                DefaultWindows.FMselect(data, item);
            }
        });
        wn.list = select;

        FMupdlist(select, wn.path);

        // make button
        ok = DefaultWidgets.CreateButton("Ok", 32, 16, wn,
                new DefaultWidgets_ButtonAction()
        {

            public final void Invoke(Object data)
            {
                FMreturn(data);
            }
        });

        // Right from the list goes to OK and left from OK returns to LIST; other directions stay
        // put.
        GUI.AddWidget(wn, wn.list, "LIST", 0, 0, "LIST", "LIST",
                "LIST", "OK");

        GUI.AddWidget(wn, ok, "OK", wn.w + 4, 0, "OK", "OK", "LIST",
                "OK");
        wn.w += 4;

        wn.w += 32;
        GUI.Open(wn);
        GUI.SetFocus("LIST");
    }
}
