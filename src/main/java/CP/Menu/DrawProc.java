package CP.Menu;

import CP.Windows.Windows_Procedure;

/**
 * Draw callback for the main menu window; forwards to Menu.Draw.
 */
public final class Proc$Lit$16 extends Windows_Procedure
  {
   public void __copy__ ( Proc$Lit$16 obj )
    {
     this.__copy__ ( ( Windows_Procedure ) obj );
    }
   public final void Invoke ()
    {
     Menu.Draw ();
    }
  }
