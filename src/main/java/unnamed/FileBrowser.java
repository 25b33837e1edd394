/*
 * Builds two ScreenManager screens: a bordered grid of item-slot cells and a directory chooser
 * with a list and an Ok button. showGrid calls layoutTiles twice, first for the top row of nine
 * slots and then, below a gap, for all remaining slots. Each cell is registered under its decimal
 * index, with its neighbours' names for key navigation. open builds a ViewState whose title holds
 * the current path and fills its list through loadItems. enterDirectory extends that path and
 * reloads the list, while confirm hands the path to the FileCallback and pops the screen.
 */
package unnamed;

// item grid and directory chooser screens
public final class FileBrowser {
    // lays out the cells fromIndex..toIndex-1 in rows of nine, returns the
    // width and stores the height in bounds[0]
    private static int layoutTiles(final Screen screen,
            final DragHandler listener,
            final ItemSlots slots,
            final int x0,
            final int y0,
            final int cellIndexOffset,
            final int skipCells,
            final int fromIndex,
            final int toIndex,
            final int cellsPerRow,
            final int[] bounds) {
        int cellWidth = 0;
        int cellHeight = 0;
        int dy = 0;

        // Clamps the end to the slot count, so a toIndex beyond slots.size never creates cells for
        // missing slots.
        final int slotCount = slots.size < toIndex ? slots.size : toIndex;

        for (int index = fromIndex; index < slotCount; index++) {
            final int cellIndex = index - fromIndex;
            final Slot cell;

            cell = Widgets.createCell(
                    slots,
                    index,
                    true,
                    listener);

            // dy is the row counted from fromIndex and sets the vertical position, while row is
            // the absolute row in the whole grid and decides the neighbours; for fromIndex 9 and
            // index 19, dy is 1 and row is 2.
            dy = MathUtil.divide(cellIndex, 9);
            final int row = MathUtil.divide(index, 9);
            final int rowIndex = index - row * 9;

            cellWidth = 18;
            cellHeight = 18;

            String indexName = StringUtil.intToString(index);

            // Neighbour names follow the grid: with 27 slots, index 10 (row 1, column 1) gets up
            // 10-9=1, down 19, left 9 and right 11; on an edge the cell names itself, so
            // navigation stays put.
            String up = (row <= 0)
                    ? indexName
                    : StringUtil.intToString(index - 9);

            // The last row is (slots.size - 1) / 9, so with 27 slots the cells in row 2 keep
            // themselves as their down neighbour.
            String down = (row >= MathUtil.divide(slots.size - 1, 9))
                    ? indexName
                    : StringUtil.intToString(index + 9);

            String left = (rowIndex <= 0)
                    ? indexName
                    : StringUtil.intToString(index - 1);

            String right = (rowIndex >= 8)
                    ? indexName
                    : StringUtil.intToString(index + 1);

            // x comes from the column alone, and y from y0 plus 18 pixels per row of this call.
            ScreenManager.addWidget(screen,
                    cell,
                    indexName,
                    rowIndex * cellWidth,
                    y0 + dy * cellHeight,
                    up,
                    down,
                    left,
                    right);
        }

        // dy still holds the last cell's relative row, so the height spans every row laid out;
        // when no cell was laid out, cellHeight stays 0, making both the height and the width 0.
        bounds[0] = (dy + 1) * cellHeight;

        return 9 * cellWidth;
    }

    public static void showGrid(final ItemSlots slots) {
        final KeyNavigator grid = new KeyNavigator();
        grid.hasBorder = true;

        final DragHandler listener = Widgets.newDragHandler();
        final int[] topHeight = new int[1];
        final int[] restHeight = new int[1];
        final int width;
        final int topSectionHeight;

        // Top row: slots 0 to 8 at y 0, giving a height of 18 when at least one slot exists.
        width = layoutTiles(grid, listener, slots, 0, 0, 0, 0, 0, 9, 9, topHeight);
        topSectionHeight = topHeight[0];

        grid.width = width;
        // Adds a quarter of the top height as a gap, so 18 becomes 18 + 4 = 22.
        grid.height = topSectionHeight + (topSectionHeight >> 2);

        // Remaining slots start at index 9 below the gap, with rows counted from 9; with 27 slots,
        // indices 9 to 26 fill two rows and add 36, for a total height of 58.
        layoutTiles(grid, listener, slots, 0, grid.height, 0, 0, 9, slots.size, 9, restHeight);
        grid.height += restHeight[0];

        ScreenManager.pushScreen(grid);
        // Cells are registered under their index strings, so "0" is the first slot.
        ScreenManager.selectWidget("0");
    }

    private static void loadItems(final ListView view,
            final String location) {
        final FileNode fsNode;
        final String[] items;

        // A missing directory yields null items, which setItems turns into an empty list;
        // otherwise the array is sized by the node's size().
        items = (fsNode = FileSystem.openDirectory(location)) == null
                ? null
                : new String[fsNode.size()];

        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                items[i] = fsNode.getName();
            }
        }

        view.setItems(items);
    }

    static void enterDirectory(final Object data,
            final String location) {
        final ViewState view;
        final String nodeName;

        Log.write(location);

        // data must be the chooser's ViewState, whose title holds the current path.
        view = (ViewState) data;

        nodeName = MathUtil.joinPath(view.title, location);
        // Only a joined path that canExist accepts is entered: the title grows by location and the
        // list reloads with the cursor back at 0; otherwise nothing changes.
        if (FileSystem.canExist(nodeName)) {
            Log.write("Is directory");
            view.title = MathUtil.joinPath(view.title, location);
            loadItems(view.menu, view.title);
        }
    }

    static void confirm(final Object data) {
        final ViewState view;

        view = (ViewState) data;
        // The callback gets the title, the path reached so far, before the chooser screen is
        // popped.
        view.cursor.onFileChosen(view.title);
        ScreenManager.popScreen();
    }

    public static void open(final String folder,
            final FileCallback cursor) {
        final ViewState chooser;

        chooser = new ViewState();
        chooser.hasBorder = true;
        // These sizes are for the list widget; the screen width is widened only after the button
        // is placed.
        chooser.width = 64;
        chooser.height = 96;

        chooser.title = folder;
        chooser.cursor = cursor;

        chooser.menu = Widgets.createIconWidget(chooser.width,
                chooser.height,
                chooser,
                new ListItemHandler());

        loadItems(chooser.menu, chooser.title);

        final Button buttonA = Widgets.createButton("Ok",
                32,
                16,
                chooser,
                new OkHandler());

        // Navigation names are up, down, left, right: from the list only right leads anywhere, to
        // the button, and from the button only left leads back.
        ScreenManager.addWidget(chooser,
                chooser.menu,
                "LIST",
                0,
                0,
                "LIST",
                "LIST",
                "LIST",
                "OK");

        // The button sits 4 pixels right of the 64-pixel list, at x 68, using the width before it
        // is widened.
        ScreenManager.addWidget(chooser,
                buttonA,
                "OK",
                chooser.width + 4,
                0,
                "OK",
                "OK",
                "LIST",
                "OK");

        // Screen width becomes 64 + 4 + 32 = 100 to take in the list, the gap and the button.
        chooser.width = chooser.width + 4 + 32;

        ScreenManager.pushScreen(chooser);
        ScreenManager.selectWidget("LIST");
    }
}
