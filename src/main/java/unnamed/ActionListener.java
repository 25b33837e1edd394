/*
 * Abstract callback whose invoke receives a value; the static prepare hook does nothing.
 */
package unnamed;

public abstract class ActionListener {
    public ActionListener() {
    }

    public static void prepare() {
    }

    public abstract void invoke(Object value);
}
