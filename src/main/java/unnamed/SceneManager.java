/*
 * Tracks the single entity the game follows. setScene suspends the previous entity and unsuspends
 * the new one. The update, draw and input calls forward to it and do nothing before a scene is
 * set.
 */
package unnamed;

public final class SceneManager {

    private static Entity currentScene;
    
    public static void setScene(Entity scn) {
        if (currentScene != null) {
            currentScene.suspended = true;
        }
        currentScene = scn;
        scn.suspended = false;
    }
    
    public static void updateScene() {
        if (currentScene != null) {
            currentScene.update();
        }
    }
    
    public static void drawScene() {
        if (currentScene != null) {
            currentScene.draw();
        }
    }
    
    public static void handleInput() {
        if (currentScene != null) {
            currentScene.handleInput();
        }
    }
    
    public static void reset() {
        
    }
    
    /**
     * getX and getY have no null check, so setScene must run first; startGame sets the scene
     * before pushing the game screen.
     */
    public static double getX() {
        return currentScene.x;
    }
    
    public static double getY() {
        return currentScene.y;
    }
    
    /**
     * Only a Player yields an ObjectList here and any other entity gives null, so callers that
     * index .items rely on the current entity being a Player.
     */
    public static ObjectList getObjectList() {
        if (currentScene instanceof Player) {
            return ((Player) currentScene).behavior;
        }
        return null;
    }
    
    public static void refreshScene() {
        if (currentScene instanceof Player) {
            EntityManager.attachEntities(
                    ((Player) currentScene).behavior,
                    currentScene
            );
        }
    }
}
