/*
 * Per-screen state kept by ScreenStack: paint and update callbacks, user data, position, size,
 * item slots, the focused item index (-1 after a reset) and the index of the screen to return to.
 */
package unnamed;

final class ScreenFrame {
    Renderer painter;
    Task updater;
    Object userData;
    int x;
    int y;
    int width;
    int height;
    int focusIndex;
    ItemSlot[] items;
    int savedIndex;

    public ScreenFrame() {
    }

    private void copyFrom(ScreenFrame other) {
        this.painter = other.painter;
        this.updater = other.updater;
        this.userData = other.userData;
        this.x = other.x;
        this.y = other.y;
        this.width = other.width;
        this.height = other.height;
        this.focusIndex = other.focusIndex;
        this.items = other.items;
        this.savedIndex = other.savedIndex;
    }
}
