/*
 * Paint hook for the game screen that forwards each paint call to GameMain.renderGame.
 */
package unnamed;

public final class GameRenderer extends Renderer {
    private void copyFrom(GameRenderer other) {
    }

    public final void paint() {
        GameMain.renderGame();
    }
}
