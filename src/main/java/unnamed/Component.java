/*
 * Base for drawable items with a position offset and a flip flag. Subclasses supply drawing and
 * size; isVisible reports false unless it is overridden.
 */
package unnamed;

public abstract class Component {

    public int posX;
    public int posY;
    public boolean flipped;

    public final void copyFrom(Component source) {
        posX = source.posX;
        posY = source.posY;
        flipped = source.flipped;
    }

    public abstract void draw(int x, int y, boolean flip);

    public boolean isVisible() {
        return false;
    }

    public abstract int getWidth();

    public abstract int getHeight();
}
