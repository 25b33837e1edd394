/*
 * Keeps a stack of screens as a linked list and paints and navigates only the top one. addWidget
 * puts widgets into a screen's own list under hashed ids, each with hashed neighbour ids that the
 * select methods look up through findWidget. paint centres the top screen, optionally clears to
 * black and draws a frame cut from the nine cells of /window.png, then calls onSelect on each
 * widget. isActive tells callers whether any screen is shown and runs the top screen's onShow when
 * nothing focusable is selected.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ScreenManager {
    /**
     * Top of the stack. It is null when no screen is shown, and most methods here dereference it
     * without a check.
     */
    private static ScreenNode screens;
    /**
     * Nine frame cells indexed row*3+col: 0, 2, 6 and 8 are corners, 1 and 7 the top and bottom
     * edges, 3 and 5 the sides, and 4 the centre.
     */
    private static Image[] windowImages;

    static {
        windowImages = ScreenManager.loadImages("/window.png");
    }

    /// Adds a widget to the screen. x and y are relative to the
    /// screen's upper-left corner; up, down, left and right name
    /// the neighbouring widgets for navigation.
    public static void addWidget(Screen f, Component widget, String id, int x, int y,
        String up, String down, String left, String right) {
        WidgetNode w = new WidgetNode();
        // Ids and neighbour names are stored only as hashes, and lookups compare hashes.
        w.id = Hash.hash(id);
        w.x = x;
        w.y = y;
        w.upId = Hash.hash(up);
        w.downId = Hash.hash(down);
        w.leftId = Hash.hash(left);
        w.rightId = Hash.hash(right);
        w.widget = widget;
        // Prepending means paint visits widgets newest first, and for a repeated id findWidget
        // returns the newest.
        w.next = f.items;
        f.items = w;
    }

    public static void pushScreen(Screen v) {
        ScreenNode s = new ScreenNode();
        s.screen = v;
        s.next = ScreenManager.screens;
        ScreenManager.screens = s;
    }

    public static void popScreen() {
        // Requires a non-empty stack; the screen below becomes the one painted.
        ScreenManager.screens = ScreenManager.screens.next;
    }

    private static void switchScreen(Screen v) {
        // Pops before pushing, so v takes the place of the current top screen.
        ScreenManager.popScreen();
        ScreenManager.pushScreen(v);
    }

    private static WidgetNode findWidget(int id) {
        // Searches only the top screen's widgets.
        WidgetNode w = ScreenManager.screens.screen.items;
        if (w != null) {
            do {
                if (w.id == id) {
                    return w;
                }
            } while ((w = w.next) != null);
        }
        return null;
    }

    public static void selectWidget(String id) {
        // An unknown id leaves selected null, which makes isActive call onShow.
        ScreenManager.screens.screen.selected = ScreenManager.findWidget(Hash.hash(id));
    }

    public static void selectRight() {
        ScreenManager.screens.screen.selected = ScreenManager.findWidget(ScreenManager.screens.screen.selected.upId);
    }

    public static void selectLeft() {
        ScreenManager.screens.screen.selected = ScreenManager.findWidget(ScreenManager.screens.screen.selected.downId);
    }

    public static void selectUp() {
        ScreenManager.screens.screen.selected = ScreenManager.findWidget(ScreenManager.screens.screen.selected.leftId);
    }

    public static void selectDown() {
        ScreenManager.screens.screen.selected = ScreenManager.findWidget(ScreenManager.screens.screen.selected.rightId);
    }

    /**
     * x, y, w and h give the inner area. Corners and edges are drawn outside it, and all pieces
     * are tiled at the size of the top-left cell.
     */
    public static void drawFrame(Image[] imgs, int x, int y, int w, int h) {
        int cornerW = ImageUtil.width(imgs[0]);
        int cornerH = ImageUtil.height(imgs[0]);
        // Corners are placed just outside the inner rectangle, before any clip is set.
        ImageUtil.drawImage(imgs[0], x - cornerW, y - cornerH);
        ImageUtil.drawImage(imgs[2], x + w, y - cornerH);
        ImageUtil.drawImage(imgs[6], x - cornerW, y + h);
        ImageUtil.drawImage(imgs[8], x + w, y + h);
        // Clips to the inner width so edge tiles do not overdraw the corners.
        Gfx.setClip(x, y - cornerH, w, h + (cornerH << 1));
        // The loop runs quotient+1 times, so the remainder is covered and the clip trims the last
        // tile. With w=50, cornerW=16 and a quotient of 3, tiles start at 0, 16, 32 and 48.
        int topTiles = MathUtil.divide(w, cornerW);
        int t = 0;
        if (topTiles >= 0) {
            do {
                ImageUtil.drawImage(imgs[1], x + t * cornerW, y - cornerH);
            } while (topTiles >= ++t);
        }
        int bottomTiles = MathUtil.divide(w, cornerW);
        int u = 0;
        if (bottomTiles >= 0) {
            do {
                ImageUtil.drawImage(imgs[7], x + u * cornerW, y + h);
            } while (bottomTiles >= ++u);
        }
        // Same scheme for the side edges, clipped to the inner height.
        Gfx.setClip(x - cornerW, y, w + (cornerW << 1), h);
        int leftTiles = MathUtil.divide(h, cornerH);
        int v = 0;
        if (leftTiles >= 0) {
            do {
                ImageUtil.drawImage(imgs[3], x - cornerW, y + v * cornerH);
            } while (leftTiles >= ++v);
        }
        int rightTiles = MathUtil.divide(h, cornerH);
        int rv = 0;
        if (rightTiles >= 0) {
            do {
                ImageUtil.drawImage(imgs[5], x + w, y + rv * cornerH);
            } while (rightTiles >= ++rv);
        }
        // The centre cell is tiled in both directions inside the inner area only.
        Gfx.setClip(x, y, w, h);
        int fillCols = MathUtil.divide(w, cornerW);
        int fc = 0;
        if (fillCols >= 0) {
            do {
                int fillRows = MathUtil.divide(h, cornerH);
                int fr = 0;
                if (fillRows >= 0) {
                    do {
                        ImageUtil.drawImage(imgs[4], x + fc * cornerW, y + fr * cornerH);
                    } while (fillRows >= ++fr);
                }
            } while (fillCols >= ++fc);
        }
        // Resets the clip to the full display so later drawing is not cut off.
        Gfx.setClip(0, 0, Gfx.getWidth(), Gfx.getHeight());
    }

    public static void paint() {
        if (ScreenManager.screens != null) {
            // Centres the screen: with a display 240 wide and a screen 100 wide, left is
            // 120-50=70.
            int left = (Gfx.getWidth() >> 1) - (ScreenManager.screens.screen.width >> 1);
            int top = (Gfx.getHeight() >> 1) - (ScreenManager.screens.screen.height >> 1);
            if (ScreenManager.screens.screen.clearBackground) {
                Gfx.setColorRgb(0, 0, 0);
                Gfx.fillRect(0, 0, Gfx.getWidth(), Gfx.getHeight());
            }
            if (ScreenManager.screens.screen.hasBorder) {
                ScreenManager.drawFrame(ScreenManager.windowImages, left, top, ScreenManager.screens.screen.width, ScreenManager.screens.screen.height);
            }
            WidgetNode w = ScreenManager.screens.screen.items;
            if (w != null) {
                do {
                    // Each widget gets its absolute position and a flag telling whether it is the
                    // selected node.
                    w.widget.onSelect(left + w.x, top + w.y, ScreenManager.screens.screen.selected == w);
                } while ((w = w.next) != null);
            }
        }
    }

    /**
     * Returns true whenever some screen is shown.
     */
    public static boolean isActive() {
        if (ScreenManager.screens != null) {
            if (ScreenManager.screens.screen.selected == null || !ScreenManager.screens.screen.selected.widget.isFocusable()) {
                ScreenManager.screens.screen.onShow();
            }
            return true;
        }
        return false;
    }

    /// Cuts an image into a 3x3 grid of cells.
    public static Image[] loadImages(String path) {
        Image[] imgs = new Image[9];
        Image full = ImageUtil.loadImage(path);
        int row;
        int col;
        // Each cell is a third of the image size: a 48x48 image gives 16x16 cells, and with width
        // 50 the last 2 columns are not used.
        int fullW = ImageUtil.width(full); int adjW = fullW < 0 ? fullW - 2 : fullW; int cellW = adjW / 3; int fullH = ImageUtil.height(full); int adjH = fullH < 0 ? fullH - 2 : fullH; int cellH = adjH / 3;
        for (row = 0; row < 3; row = row + 1) {
            for (col = 0; col < 3; col = col + 1) {
                // The cells are stored row-major, which gives the layout drawFrame expects.
                imgs[row * 3 + col] = ImageUtil.scaleImage(ImageUtil.cropImage(full, col * cellW, row * cellH, cellW, cellH), cellW, cellH);
            }
        }
        return imgs;
    }

    /**
     * Draws the same nine-part layout as solid colours. Unlike drawFrame, x, y, w and h include
     * the corner bands: with w=40 and cornerSize=4 the middle strips are 32 wide.
     */
    public static void fillRects(int[] colors, int x, int y, int w, int h, int cornerSize) {
        Gfx.setColorValue(colors[0]);
        Gfx.fillRect(x, y, cornerSize, cornerSize);
        Gfx.setColorValue(colors[1]);
        Gfx.fillRect(x + cornerSize, y, w - (cornerSize << 1), cornerSize);
        Gfx.setColorValue(colors[2]);
        Gfx.fillRect(x + w - cornerSize, y, cornerSize, cornerSize);
        Gfx.setColorValue(colors[3]);
        Gfx.fillRect(x, y + cornerSize, cornerSize, h - (cornerSize << 1));
        Gfx.setColorValue(colors[4]);
        Gfx.fillRect(x + cornerSize, y + cornerSize, w - (cornerSize << 1), h - (cornerSize << 1));
        Gfx.setColorValue(colors[5]);
        Gfx.fillRect(x + w - cornerSize, y + cornerSize, cornerSize, h - (cornerSize << 1));
        Gfx.setColorValue(colors[6]);
        Gfx.fillRect(x, y + h - cornerSize, cornerSize, cornerSize);
        Gfx.setColorValue(colors[7]);
        Gfx.fillRect(x + cornerSize, y + h - cornerSize, w - (cornerSize << 1), cornerSize);
        Gfx.setColorValue(colors[8]);
        Gfx.fillRect(x + w - cornerSize, y + h - cornerSize, cornerSize, cornerSize);
    }

    public static int[] loadColors(String path) {
        // Nine entries, one per region, in the order fillRects reads from colors.
        int[] colors = new int[9];
        ImageUtil.readColors(ImageUtil.loadImage(path), colors);
        return colors;
    }

    private static void reloadImages() {
        // Reads the same image as the static initializer and replaces the frame cells.
        windowImages = ScreenManager.loadImages("/window.png");
    }
}
