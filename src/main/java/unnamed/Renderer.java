/*
 * Painting callback; ScreenStack calls paint on every screen once per frame.
 */
package unnamed;

public abstract class Renderer {
    public Renderer() {
    }

    public static void prepare() {
    }

    public abstract void paint();
}
