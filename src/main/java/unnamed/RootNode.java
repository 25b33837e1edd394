/*
 * A singly linked node holding one file-system root name.
 */
package unnamed;

final class RootNode {
    String name;
    RootNode next;

    public RootNode() {
    }

private void copyFrom(RootNode n) {
        this.name = n.name;
        this.next = n.next;
    }
}
