/*
 * Null-tolerant helpers. Drawing offsets a component by its own posX and posY, and readiness needs
 * a non-null component whose isVisible returns true.
 */
package unnamed;

public final class DrawableUtils {

    public static void drawIfPresent(Component drawable, int baseX, int baseY, boolean trim) {
        if (drawable != null) {
            drawable.draw(baseX + drawable.posX, baseY + drawable.posY, trim);
        }
    }

    public static boolean isReady(Component drawable) {
        if (drawable != null && drawable.isVisible()) {
            return true;
        }
        return false;
    }
}
