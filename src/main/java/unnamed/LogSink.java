/*
 * Item callback that passes the context and chosen path to FileBrowser.enterDirectory.
 */
package unnamed;

public final class LogSink extends ItemCallback {
    private void copyFrom(LogSink other) {
    }

    @Override
    public final void onItemSelected(Object ctx, String path) {
        FileBrowser.enterDirectory(ctx, path);
    }
}
