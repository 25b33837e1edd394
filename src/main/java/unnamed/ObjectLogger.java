/*
 * Callback that forwards its data unchanged to FileBrowser.confirm.
 */
package unnamed;

public final class ObjectLogger extends Callback {
    private void copyFrom(ObjectLogger other) {
    }

    @Override
    public final void invoke(Object data) {
        FileBrowser.confirm(data);
    }
}
