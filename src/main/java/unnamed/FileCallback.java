/*
 * Receives the path the directory chooser confirms; noop is empty.
 */
package unnamed;

public abstract class FileCallback {
    public static void noop() {
    }

    public abstract void onFileChosen(String filename);
}
