/*
 * Focusable scroll bar holding an index between minIndex and maxIndex. When the inherited flipped
 * flag is set, the key codes along its axis (-3/-4 horizontal, -1/-2 vertical) step the index and
 * notify the listener. Running past either end clamps the index and moves focus through
 * ScreenStack. Keys across the axis, and every arrow when flipped is clear, only move focus. draw
 * paints a cell frame of getWidth by getHeight and a thumb whose position along the axis is
 * proportional to the index.
 */
package unnamed;

public final class Scroller extends Drawable {
    boolean horizontal;
    /**
     * Length in pixels along the scroll axis; the other side is fixed at tileSize minus two
     * tileScale borders.
     */
    int extent;
    public int index;
    int minIndex;
    int maxIndex;
    /**
     * Passed unchanged to the listener with every index change.
     */
    Object userData;
    /**
     * Must be non-null whenever the index can change within its range.
     */
    ScrollListener listener;
    
    private void copyFrom(Scroller other) {
        this.copyFrom((Drawable) other);
        this.horizontal = other.horizontal;
        this.extent = other.extent;
        this.index = other.index;
        this.minIndex = other.minIndex;
        this.maxIndex = other.maxIndex;
        this.userData = other.userData;
        this.listener = other.listener;
    }
    
    /**
     * Handles the four arrow codes and returns true when any of them was pressed, even if only the
     * focus moved.
     */
    public final boolean isVisible() {
        boolean handled = false;
        if (flipped) {
            if (KeyState.isPressed(-1)) {
                if (this.horizontal) {
                    ScreenStack.selectUp();
                } else {
                    --this.index;
                    // Clamping happens before selectUp and skips the listener, so leaving through
                    // an end does not report a change. At minIndex 0, for example, a decrement
                    // goes to -1, is reset to 0 and focus moves up.
                    if (this.index < this.minIndex) {
                        this.index = this.minIndex;
                        ScreenStack.selectUp();
                    } else {
                        this.listener.onIndexChanged(
                                this.index,
                                this.userData
                        );
                    }
                }
                handled = true;
            }
            if (KeyState.isPressed(-2)) {
                if (this.horizontal) {
                    ScreenStack.selectDown();
                } else {
                    this.index++;
                    if (this.index > this.maxIndex) {
                        this.index = this.maxIndex;
                        ScreenStack.selectDown();
                    } else {
                        this.listener.onIndexChanged(
                                this.index,
                                this.userData
                        );
                    }
                }
                handled = true;
            }
            if (KeyState.isPressed(-3)) {
                if (this.horizontal) {
                    --this.index;
                    if (this.index < this.minIndex) {
                        this.index = this.minIndex;
                        ScreenStack.selectLeft();
                    } else {
                        this.listener.onIndexChanged(
                                this.index,
                                this.userData
                        );
                    }
                } else {
                    ScreenStack.selectLeft();
                }
                handled = true;
            }
            if (KeyState.isPressed(-4)) {
                if (this.horizontal) {
                    this.index++;
                    if (this.index > this.maxIndex) {
                        this.index = this.maxIndex;
                        ScreenStack.selectRight();
                    } else {
                        this.listener.onIndexChanged(
                                this.index,
                                this.userData
                        );
                    }
                } else {
                    ScreenStack.selectRight();
                }
                handled = true;
            }
        } else {
            if (KeyState.isPressed(-1)) {
                ScreenStack.selectUp();
                handled = true;
            }
            if (KeyState.isPressed(-2)) {
                ScreenStack.selectDown();
                handled = true;
            }
            if (KeyState.isPressed(-3)) {
                ScreenStack.selectLeft();
                handled = true;
            }
            if (KeyState.isPressed(-4)) {
                ScreenStack.selectRight();
                handled = true;
            }
        }
        return handled;
    }
    
    /**
     * Always the thumb's width, with trackThickness giving its height, because draw passes them in
     * that order. Horizontal bars get a thumb tileSize - tileScale long; vertical ones get the
     * scroller width minus two borders.
     */
    private int trackLength() {
        if (this.horizontal) {
            return GameConfig.tileSize - GameConfig.getTileScale();
        } else {
            return this.getWidth() - 2 * GameConfig.getTileScale();
        }
    }

    private int trackThickness() {
        if (this.horizontal) {
            return this.getHeight() - 2 * GameConfig.getTileScale();
        } else {
            return GameConfig.tileSize - GameConfig.getTileScale();
        }
    }

    /**
     * Free travel is the inner length along the axis minus the thumb length, scaled by the index
     * fraction. Horizontal with tileSize 16, tileScale 2 and extent 100: travel = 100 - 4 - 14 =
     * 82, and index 5 of 0..10 gives floor(0.5 * 82) = 41. When minIndex equals maxIndex the
     * fraction is 0/0, which is NaN, and the long cast turns it into 0.
     */
    private int thumbOffset() {
        int travel;
        if (this.horizontal) {
            travel = this.getWidth() - 2 * GameConfig.getTileScale()
                    - this.trackLength();
        } else {
            travel = this.getHeight() - 2 * GameConfig.getTileScale()
                    - this.trackThickness();
        }
        return (int) (long) Math.floor(
                (double) (this.index - this.minIndex)
                        / (this.maxIndex - this.minIndex) * travel
        );
    }

    /**
     * The cell frame is drawn first and the thumb on top, inset by one tileScale; the selected
     * skin is used only when flipped is set and the caller passes selected.
     */
    public final void draw(int frameX, int frameY, boolean selected) {
        int[] skin;
        if (this.flipped && selected) {
            skin = ScrollerFactory.scrollerSelectedImage;
        } else {
            skin = ScrollerFactory.scrollerImage;
        }
        WindowSkin.fillFrame(
                ScrollerFactory.cellImage,
                frameX,
                frameY,
                this.getWidth(),
                this.getHeight(),
                GameConfig.getTileScale()
        );
        if (this.horizontal) {
            WindowSkin.fillFrame(
                    skin,
                    frameX + GameConfig.getTileScale() + this.thumbOffset(),
                    frameY + GameConfig.getTileScale(),
                    this.trackLength(),
                    this.trackThickness(),
                    GameConfig.getTileScale()
            );
        } else {
            WindowSkin.fillFrame(
                    skin,
                    frameX + GameConfig.getTileScale(),
                    frameY + GameConfig.getTileScale() + this.thumbOffset(),
                    this.trackLength(),
                    this.trackThickness(),
                    GameConfig.getTileScale()
            );
        }
    }
    
    /**
     * Horizontal bars take extent as their width. Vertical bars get the fixed width tileSize minus
     * two tileScale borders, e.g. 12 for tileSize 16 and scale 2.
     */
    public final int getWidth() {
        return this.horizontal ? this.extent 
                : GameConfig.tileSize - 2 * GameConfig.getTileScale();
    }
    
    public final int getHeight() {
        return this.horizontal 
                ? GameConfig.tileSize - 2 * GameConfig.getTileScale() : this.extent;
    }
}
