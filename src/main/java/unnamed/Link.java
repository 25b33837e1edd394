package unnamed;

/**
 * Base type that can hold a reference to a parent link; the field is private and no accessor is
 * shown.
 */
public abstract class Link {
    private Link parent;
}
