/*
 * Action whose invoke ignores its argument and starts a new game through MainMenu.initGame.
 */
package unnamed;

public final class NewGameAction extends ActionListener
{
    private void copyFrom(NewGameAction new_game_action)
    {
    }
    
    public final void invoke(Object extra_arg)
    {
        MainMenu.initGame();
    }
    
    public NewGameAction() {
    }
}
