/*
 * Window draw callback; Invoke forwards to Menu.Draw, registered by Menu.Main through
 * Windows.Begin.
 */
package CP.Menu;

import CP.Windows.Windows_Procedure;

public final class DrawProc extends Windows_Procedure
  {
   public void __copy__ ( DrawProc obj )
    {
     this.__copy__ ( ( Windows_Procedure ) obj );
    }
   public final void Invoke ()
    {
     Menu.Draw ();
    }
  }
