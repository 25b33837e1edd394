/*
 * Message object handed to MessageHandler.dispatch; it declares only an empty init.
 */
package unnamed;

public abstract class Config {
    public static void init() {
    }
}
