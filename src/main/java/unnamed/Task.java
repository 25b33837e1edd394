/*
 * Update callback; returning true stops ScreenStack from trying screens further down in that
 * frame.
 */
package unnamed;

public abstract class Task {
    public Task() {
    }

    public static void prepare() {
    }

    public abstract boolean update();
}
