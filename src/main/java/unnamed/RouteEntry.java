/*
 * One link of Router's route list: a route name, its handler and the next, older entry.
 */
package unnamed;

final class RouteEntry {
    String name;
    RouteHandler handler;
    RouteEntry next;

    public RouteEntry() {
    }

    private void copyFrom(RouteEntry other) {
        this.name = other.name;
        this.handler = other.handler;
        this.next = other.next;
    }
}
