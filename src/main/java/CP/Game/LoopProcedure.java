/*
 * Adapter that lets Windows run Game.Loop as its loop procedure.
 */
package CP.Game;

import CP.Windows.Windows_Procedure;

public final class LoopProcedure extends Windows_Procedure {
  public void __copy__(LoopProcedure s) {
    __copy__((Windows_Procedure) s);
  }
  public final void Invoke() {
    Game.Loop();
  }
}
