/*
 * Initialises EntityManager, then raises the start event.
 */
package unnamed;

public final class Startup {

    public static void start() {
        EntityManager.init(1);
        Events.onStart();
    }
}
