/*
 * Update task for the game screen that forwards to GameMain.updateGame and returns its result.
 */
package unnamed;

public final class GameUpdater extends Task {
    private void copyFrom(GameUpdater other) {
    }

    public final boolean update() {
        return GameMain.updateGame();
    }
}
