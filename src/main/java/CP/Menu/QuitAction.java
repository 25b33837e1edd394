/*
 * Action for the Quit button; Invoke passes its argument to Menu.Quit, which exits the program.
 */
package CP.Menu;

import CP.ButtonWidget.ButtonWidget_ButtonAction;

public final class QuitAction extends ButtonWidget_ButtonAction
  {
   public void __copy__ ( QuitAction obj )
    {
     this.__copy__ ( ( ButtonWidget_ButtonAction ) obj );
    }
   public final void Invoke ( Object o )
    {
     Menu.Quit ( o );
    }
  }
