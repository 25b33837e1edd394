/*
 * Screen whose paint draws the main menu background and its items through MainMenu.drawBackground.
 */
package unnamed;

public final class GameScreen extends Renderer
{
    public final void paint()
    {
        MainMenu.drawBackground();
    }
    
    private void copyFrom(GameScreen screen)
    {
    }
    
    public GameScreen() {
    }
}
