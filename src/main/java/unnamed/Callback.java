/*
 * Base for callbacks that receive an event object through invoke; noop does nothing.
 */
package unnamed;

public abstract class Callback {


    public static void noop() {
    }

    public abstract void invoke(Object event);
}
