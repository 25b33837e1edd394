/*
 * Abstract base of file and directory objects; each subclass must implement close.
 */
package unnamed;

public abstract class Resource {
    public static void init() {
    }

    public abstract void close();
}
