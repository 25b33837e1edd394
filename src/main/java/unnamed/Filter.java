/*
 * Predicate base that decides whether an item qualifies relative to the focused item.
 */
package unnamed;

abstract class Filter {
    public Filter() {
    }

    public static void prepare() {
    }

    public abstract boolean accepts(Drawable item, Drawable focused);
}
