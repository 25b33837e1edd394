/*
 * Maps absolute paths onto registered handlers: the first path segment picks a RouteHandler by
 * name and the remaining segments are passed to it. Entries form a singly linked list that
 * register grows at the front, so the newest registration wins for a repeated name. Each query
 * resolves the path, returns false or null when resolution fails, and otherwise forwards to the
 * handler's method of the same name. The root "/" is answered here for listing, removal and
 * existence checks.
 */
package unnamed;

public final class Router {
    /**
     * Newest entry. It stays null until the first register call, so until then every resolve fails
     * and a root listing is empty.
     */
    private static RouteEntry head;

    private static RouteEnumerator newIterator() {
        RouteEnumerator it = new RouteEnumerator();
        it.current = Router.head;
        return it;
    }

    private static RouteHandler findHandler(String name) {
        // Scans from newest to oldest, so for a name registered twice the later handler is found.
        for (RouteEntry e = Router.head; e != null; e = e.next) {
            if (StringUtil.equals(e.name, name)) {
                return e.handler;
            }
        }
        return null;
    }

    /**
     * Results come back through one-element arrays. On a false return the handler slot holds null
     * and the rest slot holds "".
     */
    private static boolean resolve(String path, RouteHandler[] outHandler, String[] outRest) {
        // Paths without a leading slash are rejected before any splitting.
        if (!PathUtil.startsWithSlash(path)) {
            outHandler[0] = null;
            outRest[0] = "";
            return false;
        }
        boolean[] errOut = new boolean[1];
        String[] segs = PathUtil.split(path, errOut);
        // split reports a malformed path through errOut instead of returning a value.
        if (errOut[0]) {
            outHandler[0] = null;
            outRest[0] = "";
            return false;
        }
        // The first segment names the route and selects the handler.
        String first = segs[0];
        RouteHandler h = Router.findHandler(first);
        if (h == null) {
            outHandler[0] = h;
            outRest[0] = "";
            return false;
        }
        // Rejoins the segments after the first, passing whether the original path ended with a
        // slash.
        String rest = PathUtil.join(segs, 1, segs.length - 1, PathUtil.endsWithSlash(path));
        outHandler[0] = h;
        outRest[0] = rest;
        return true;
    }

    public static boolean canOpen(String path) {
        // A path ending in a slash is refused before resolving, so it is never opened as a file.
        if (PathUtil.endsWithSlash(path)) return false;
        RouteHandler[] handlerOut = new RouteHandler[1];
        String[] restOut = new String[1];
        boolean ok = Router.resolve(path, handlerOut, restOut);
        RouteHandler h = handlerOut[0];
        String rest = restOut[0];
        if (!ok) return false;
        return h.canOpen(rest);
    }

    private static boolean canWrite(String path) {
        RouteHandler[] handlerOut = new RouteHandler[1];
        String[] restOut = new String[1];
        boolean ok = Router.resolve(path, handlerOut, restOut);
        RouteHandler h = handlerOut[0];
        String rest = restOut[0];
        if (!ok) return false;
        return h.canWrite(rest);
    }

    private static boolean canRemove(String path) {
        // The root itself counts as removable without consulting any handler.
        if (StringUtil.equals(path, "/")) return true;
        RouteHandler[] handlerOut = new RouteHandler[1];
        String[] restOut = new String[1];
        boolean ok = Router.resolve(path, handlerOut, restOut);
        RouteHandler h = handlerOut[0];
        String rest = restOut[0];
        if (!ok) return false;
        return h.canRemove(rest);
    }

    private static boolean canList(String path) {
        RouteHandler[] handlerOut = new RouteHandler[1];
        String[] restOut = new String[1];
        boolean ok = Router.resolve(path, handlerOut, restOut);
        RouteHandler h = handlerOut[0];
        String rest = restOut[0];
        if (!ok) return false;
        return h.canList(rest);
    }

    private static InputFile openInput(String path) {
        // As in canOpen, a trailing slash yields null before any handler is consulted.
        if (PathUtil.endsWithSlash(path)) return null;
        RouteHandler[] handlerOut = new RouteHandler[1];
        String[] restOut = new String[1];
        boolean ok = Router.resolve(path, handlerOut, restOut);
        RouteHandler h = handlerOut[0];
        String rest = restOut[0];
        if (!ok) return null;
        return h.openInput(rest);
    }

    public static OutputFile openOutput(String path) {
        // A trailing slash yields null, so output is only opened for file-like paths.
        if (PathUtil.endsWithSlash(path)) return null;
        RouteHandler[] handlerOut = new RouteHandler[1];
        String[] restOut = new String[1];
        boolean ok = Router.resolve(path, handlerOut, restOut);
        RouteHandler h = handlerOut[0];
        String rest = restOut[0];
        if (!ok) return null;
        return h.openOutput(rest);
    }

    public static FileNode openDirectory(String path) {
        // The root listing is built here from the route list. After register("a") then
        // register("b"), getName yields "b/" and then "a/".
        if (StringUtil.equals(path, "/")) {
            RouteEnumerator it = new RouteEnumerator();
            it.current = Router.head;
            return it;
        }
        RouteHandler[] handlerOut = new RouteHandler[1];
        String[] restOut = new String[1];
        boolean ok = Router.resolve(path, handlerOut, restOut);
        RouteHandler h = handlerOut[0];
        String rest = restOut[0];
        if (!ok) return null;
        return h.openDirectory(rest);
    }

    public static boolean canExist(String path) {
        // The root always exists, even with no routes registered.
        if (StringUtil.equals(path, "/")) return true;
        RouteHandler[] handlerOut = new RouteHandler[1];
        String[] restOut = new String[1];
        boolean ok = Router.resolve(path, handlerOut, restOut);
        RouteHandler h = handlerOut[0];
        String rest = restOut[0];
        if (!ok) return false;
        return h.canExist(rest);
    }

    /**
     * Prepends without checking for duplicates; an older entry with the same name stays in the
     * list but is shadowed.
     */
    public static void register(String name, RouteHandler handler) {
        RouteEntry e = new RouteEntry();
        e.name = name;
        e.handler = handler;
        e.next = Router.head;
        Router.head = e;
    }
}
