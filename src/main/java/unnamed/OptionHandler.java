/*
 * Callback type that ConfigLoader.readConfig calls once for each parsed key and value.
 */
package unnamed;

public abstract class OptionHandler {

    public static void init() {
    }

    public abstract void onEntry(String key, String value);
}
