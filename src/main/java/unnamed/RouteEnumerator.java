/*
 * Lists the route names of a RouteEntry chain by advancing current. Router.openDirectory starts it
 * at the list head for the root path.
 */
package unnamed;

final class RouteEnumerator extends FileNode {
    RouteEntry current;

    public RouteEnumerator() {
    }

    private void copyFrom(RouteEnumerator other) {
        this.current = other.current;
    }

    @Override
    public final String getName() {
        // Requires a non-empty enumerator, since current is dereferenced; each name gains a
        // trailing "/".
        String name = MathUtil.append(current.name, "/");
        current = current.next;
        return name;
    }

    @Override
    public final int size() {
        // Counts only entries not yet returned: with three routes, one getName call leaves 2.
        int c = 0;
        RouteEntry it = current;
        if (it != null) {
            do {
                c = c + 1;
            } while ((it = it.next) != null);
        }
        return c;
    }

    @Override
    public final boolean isEmpty() {
        return current == null;
    }

    @Override
    public final void close() {
        // Dropping the position makes isEmpty report true.
        current = null;
    }
}
