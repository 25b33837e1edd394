/*
 * Base state for one window: its size, background and border flags, and a widget list with the
 * current selection, all read by ScreenManager when painting and navigating.
 */
package unnamed;

public abstract class Screen {
    public boolean clearBackground;
    public boolean hasBorder;
    public int width;
    public int height;
    WidgetNode selected;
    WidgetNode items;

    /**
     * Copies references only, so both screens share one widget list and selection node.
     */
    public final void copyFrom(Screen other) {
        this.width = other.width;
        this.height = other.height;
        this.clearBackground = other.clearBackground;
        this.hasBorder = other.hasBorder;
        this.selected = other.selected;
        this.items = other.items;
    }

    /// Called while no focusable widget is selected.
    public void onShow() {
    }

    public static void init() {
    }
}
