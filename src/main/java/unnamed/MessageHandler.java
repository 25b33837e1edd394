/*
 * Base handler: dispatch calls handle and logs "Unhandled message" when it returns false.
 */
package unnamed;

public abstract class MessageHandler {
    public static void init() {
    }

    public boolean handle(Config msg) {
        // Default rejects every message, so dispatch logs unless a subclass overrides this.
        return false;
    }

    public final void dispatch(Config msg) {
        if (!this.handle(msg)) {
            Log.writeLine("Unhandled message");
        }
    }
}
