/*
 * List node placing one component on a screen, holding the hashed ids of the widget and of its
 * four navigation neighbours.
 */
package unnamed;

final class WidgetNode {
    /**
     * Hash of the widget's string id, compared by findWidget.
     */
    int id;

    // Upper-left corner position.
    int x;
    int y;
    Component widget;
    /**
     * Neighbour ids are hashes as well; a name that matches no widget leads to a null selection.
     */
    int upId;
    int downId;
    int leftId;
    int rightId;
    WidgetNode next;

    public WidgetNode() {
    }

    private void copyFrom(WidgetNode other) {
        this.id = other.id;
        this.x = other.x;
        this.y = other.y;
        this.widget = other.widget;
        this.upId = other.upId;
        this.downId = other.downId;
        this.leftId = other.leftId;
        this.rightId = other.rightId;
        this.next = other.next;
    }
}
