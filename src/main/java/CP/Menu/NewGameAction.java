/*
 * Action for the New Game button; Invoke passes its argument to Menu.NewGame, which closes the
 * window and starts the game.
 */
package CP.Menu;

import CP.ButtonWidget.ButtonWidget_ButtonAction;

public final class NewGameAction extends ButtonWidget_ButtonAction
  {
   public void __copy__ ( NewGameAction obj )
    {
     this.__copy__ ( ( ButtonWidget_ButtonAction ) obj );
    }
   public final void Invoke ( Object o )
    {
     Menu.NewGame ( o );
    }
  }
