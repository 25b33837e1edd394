/*
 * Sends player input to a single focused Mob2 held in static state. setFocus marks the new target
 * inactive, which makes MobRegistry.updateAll and MobInstance.applyInput skip it, and reactivates
 * the previous focus. The move and jump calls forward to the focus and do nothing while none is
 * set.
 */
package unnamed;

public final class FocusController
{
    private static Mob2 focus;

        public static void setFocus(Mob2 target) {
        if (focus!=null) {
           focus.active = true;
        }
        focus = target;
        // A null target throws NullPointerException here, after focus has already been changed.
        target.active = false;
    }

    public static void moveLeft() {
        if (focus!=null) {
           focus.moveLeft();
        }
    }

    public static void moveRight() {
        if (focus!=null) {
           focus.moveRight();
        }
    }

    public static void jump() {
        if (focus!=null) {
           focus.jump();
        }
    }

    public static void reset() {

    }

    /**
     * Requires a focus; with none set, reading posX throws NullPointerException.
     */
    public static double getFocusX() {
        return focus.posX;
    }

    public static double getFocusY() {
        return focus.posY;
    }

    public static Inventory getFocusAnimation() {
        if (focus instanceof MobInstance) {
            return ((MobInstance) focus).animation;
        }
        return null;
    }

        public static void animate() {
        if (focus instanceof MobInstance) {
            ItemSprites.dropIntoInventory(((MobInstance) focus).animation, focus);
        }
    }
}
