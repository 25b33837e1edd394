/*
 * Screen subtype holding a list view, a title and a file callback; its copyFrom copies the base
 * Screen fields first.
 */
package unnamed;

final class ViewState extends Screen {
    ListView menu;
    String title;
    FileCallback cursor;

    public ViewState() {
    }

    private void copyFrom(ViewState other) {
        copyFrom((Screen) other);
        this.menu = other.menu;
        this.title = other.title;
        this.cursor = other.cursor;
    }
}
