/*
 * One link of ScreenManager's stack; next points at the screen beneath.
 */
package unnamed;

final class ScreenNode {
    Screen screen;
    ScreenNode next;

    public ScreenNode() {
    }

    private void copyFrom(ScreenNode other) {
        this.screen = other.screen;
        this.next = other.next;
    }
}
