/*
 * Adapts the window draw callback so that invoking it renders the inventory window through
 * InventoryWindow.Draw.
 */
package CP.InventoryWindow;

import CP.Windows.Windows_Procedure;

public final class DrawProc extends Windows_Procedure {

    public void __copy__(DrawProc o) {
        __copy__((Windows_Procedure) o);
    }
    
    public final void Invoke() {
        InventoryWindow.Draw();
    }

}
