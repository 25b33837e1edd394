/*
 * Adapter that lets Windows call Game.GrabKeyboard as its boolean keyboard callback.
 */
package CP.Game;

import CP.Windows.Windows_BoolProc;

public final class GrabKeyProcedure extends Windows_BoolProc {
  public void __copy__(GrabKeyProcedure s) {
    __copy__((Windows_BoolProc) s);
  }
  public final boolean Invoke() {
    return Game.GrabKeyboard();
  }
}
