/*
 * Abstract type whose only state is a private reference to a parent Widget.
 */
package unnamed;

public abstract class Widget {
    private Widget parent;
}
