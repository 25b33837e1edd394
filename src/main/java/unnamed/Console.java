/*
 * Shows each chosen file path as the title text.
 */
package unnamed;

public final class Console extends FileCallback {
    private void copyFrom(Console c0) {
    }

    public final void onFileChosen(String path) {
        Title.setText(path);
    }
}
