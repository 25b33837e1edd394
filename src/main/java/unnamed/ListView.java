/*
 * Implements a bordered, scrolling text list with rows 16 pixels high. setItems replaces the
 * entries and resets the cursor and scroll. isFocusable reads keys to move the cursor, pass focus
 * on and report the chosen entry to listener2. onSelect draws the visible rows with the cursor row
 * highlighted. cursor and scrollY carry state from input to drawing, and onSelect adjusts scrollY
 * so the cursor row stays visible.
 */
package unnamed;

public final class ListView extends Component {
    int width;
    int height;

    public int cursor;
    public int scrollY;

    public int itemCount;
    public String[] items;

    Object listener;
    ItemCallback listener2;

    /**
     * Shallow copy: the items array is shared with source, not duplicated.
     */
    private void copyFrom(ListView source) {
        this.width = source.width;
        this.height = source.height;

        this.cursor = source.cursor;
        this.scrollY = source.scrollY;

        this.itemCount = source.itemCount;
        this.items = source.items;

        this.listener = source.listener;
        this.listener2 = source.listener2;
    }

    /**
     * A null array counts as an empty list, and both cursor and scroll restart at the first row.
     */
    public final void setItems(String[] items) {
        this.cursor =
                this.scrollY = 0;
        this.items = items;

        if (items == null) {
            this.itemCount = 0;
        }
        else {
            this.itemCount = items.length;
        }
    }

    public final boolean isFocusable() {
        int cursor;
        boolean redraw = false;

        // A readKey result of 1 or 2 for key -1 moves the cursor back one; at the first row it
        // stays at 0 and ScreenManager.takeFocus is called.
        if ((cursor = KeyInput.readKey(-1, true)) > 0
                && cursor <= 2) {
            if (--this.cursor < 0) {
                this.cursor = 0;
                ScreenManager.takeFocus();
                Log.write("cursor up");
            }
            redraw = true;
        }
        if ((cursor = KeyInput.readKey(-2, true)) > 0
                && cursor <= 2) {
            // Moving past the last item keeps the cursor on itemCount - 1 and calls releaseFocus.
            if (++this.cursor > (this.itemCount - 1)) {
                this.cursor = this.itemCount - 1;
                ScreenManager.releaseFocus();
                Log.write("cursor down");
            }
            redraw = true;
        }

        // Keys -3 and -4 hand selection to the neighbouring widgets.
        if (KeyInput.isKeyDown(-3)) {
            ScreenManager.selectUp();
            redraw = true;
        }
        if (KeyInput.isKeyDown(-4)) {
            ScreenManager.selectDown();
            redraw = true;
        }

        if (KeyInput.isKeyDown(-5)) {
            // Selection is reported with the listener object and the current entry's text, and
            // only when there are items.
            if (this.items != null && this.itemCount > 0) {
                this.listener2.onItemSelected(
                        this.listener,
                        this.items[this.cursor]);
            }
            redraw = true;
        }

        // True whenever any handled key was seen, so the caller knows to redraw.
        return redraw;
    }

    public final void onSelect(
            final int x0,
            final int y0,
            final boolean hasFocus) {
        ClipRect restore = new ClipRect();
        int x;
        int y;
        int w;
        int h;
        int scroll;
        int i;
        int j;

        // Fills the whole bounds, then draws inside a 1-pixel inset.
        ScreenManager.fillRects(Widgets.cellTextures,
                x0, y0, this.width, this.height, 1);

        x = x0 + 1;
        y = y0 + 1;
        w = this.width - 2;
        h = this.height - 2;

        // store the current clipping region and restore it afterwards
        Screen2.saveClip(restore);
        Screen2.setClip(x, y, w, h);

        // keep the cursor row (16 pixels high) inside the visible area
        if ((this.cursor << 4) - this.scrollY < 0) {
            this.scrollY = this.cursor << 4;
        }
        if ((this.cursor << 4) + 16 - this.scrollY > h) {
            // With height 96, the inner h is 94; cursor 7 has its row at 112 to 128, past 94, so
            // scrollY becomes 112 - 78 = 34.
            this.scrollY = (this.cursor << 4) - (h - 16);
        }

        // A negative scrollY is drawn as 0 without changing the stored value.
        if ((scroll = this.scrollY) < 0) {
            scroll = 0;
        }

        // first and last visible rows
        i = (scroll         ) >> 4;
        j = (scroll + h     ) >> 4;
        // With scroll 34 and h 94 the rows are 2 to 8; j is capped at the last item, so an empty
        // list gives j of -1 and draws nothing.
        i = (i < 0          ) ? 0                 : i;
        j = (j > itemCount-1) ? this.itemCount - 1 : j;

        // The grey highlight is drawn before the text so the text appears over it, and only when
        // the cursor row is in range.
        if (this.cursor >= i && this.cursor <= j) {
            Screen2.setColorRgb(0x7f, 0x7f, 0x7f);
            Screen2.fillRect(x, y + 16 * this.cursor - scroll, w, 16);
        }

        for (; i <= j; i++) {
            Fonts.drawText(this.items[i], x, y + (i << 4) - scroll);
        }

        // Restoring the saved clip keeps the list's inner rectangle from clipping later drawing.
        Screen2.restoreClip(restore);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
