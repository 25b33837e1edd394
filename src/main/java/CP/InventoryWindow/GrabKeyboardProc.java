/*
 * Adapts the window keyboard callback so that invoking it returns InventoryWindow.GrabKeyboard's
 * result, which always reports the event as handled.
 */
package CP.InventoryWindow;

import CP.Windows.Windows_BoolProc;

public final class GrabKeyboardProc extends Windows_BoolProc {

    public void __copy__(GrabKeyboardProc o) {
        __copy__((Windows_BoolProc) o);
    }

    public final boolean Invoke() {
        return InventoryWindow.GrabKeyboard();
    }

}
