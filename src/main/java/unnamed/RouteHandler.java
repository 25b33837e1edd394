/*
 * Backend for one route. Router calls it with the path left after the route name: four checks
 * answer yes or no, and three methods open a reader, writer or listing.
 */
package unnamed;

public abstract class RouteHandler {
    public static void init() {
    }

    public abstract boolean canOpen(String relPath);

    public abstract boolean canWrite(String relPath);

    public abstract boolean canRemove(String relPath);

    public abstract boolean canList(String relPath);

    public abstract InputFile openInput(String relPath);

    public abstract OutputFile openOutput(String relPath);

    public abstract FileNode openDirectory(String relPath);

    public abstract boolean canExist(String relPath);
}
