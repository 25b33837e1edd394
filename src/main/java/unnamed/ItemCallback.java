/*
 * Receives a list's listener object and the text of the chosen entry.
 */
package unnamed;

public abstract class ItemCallback {
    public static void noop() {
    }

    public abstract void onItemSelected(Object listener, String item);
}
