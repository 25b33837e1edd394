package CP.Menu;

import CP.ButtonWidget.ButtonWidget_ButtonAction;

/**
 * Action for the Quit button; forwards to Menu.Quit.
 */
public final class Proc$Lit$18 extends ButtonWidget_ButtonAction
  {
   public void __copy__ ( Proc$Lit$18 obj )
    {
     this.__copy__ ( ( ButtonWidget_ButtonAction ) obj );
    }
   public final void Invoke ( Object o )
    {
     Menu.Quit ( o );
    }
  }
