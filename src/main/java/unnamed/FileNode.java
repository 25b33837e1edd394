package unnamed;

// Directory listing: getName() returns the current entry's name and
// moves on to the next one.
public abstract class FileNode extends Resource {
    /**
     * Has no body; copies nothing.
     */
    public final void copyState(FileNode other) {
    }

    public abstract String getName();

    public abstract int size();

    public abstract boolean isEmpty();
}
