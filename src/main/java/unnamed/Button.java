/*
 * A labelled, sized button drawn as a skinned frame with centred, clipped text. It also turns
 * directional key presses into focus moves on the current ScreenStack screen, and runs its
 * listener on key -5. The inherited flipped flag serves as the enabled state: it chooses between
 * the normal or selected skin and the disabled skin, and it gates the listener.
 */
package unnamed;

public final class Button extends Drawable {
    int width;
    int height;
    String label;
    Object value;
    ActionListener action;

    public Button() {
    }

    private void copyFrom(Button other) {
        copyFrom((Drawable) other);
        this.width = other.width;
        this.height = other.height;
        this.label = other.label;
        this.value = other.value;
        this.action = other.action;
    }

    /**
     * Polls keys -1 to -4 to move focus up, down, left and right, and key -5 to fire the listener.
     * It returns whether any of them was pressed, even when the button is disabled and nothing
     * fires.
     */
    public final boolean isVisible() {
        boolean handled = false;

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

        if (KeyState.isPressed(-5)) {
            if (this.flipped && this.action != null) {
                this.action.invoke(this.value);
            }

            handled = true;
        }

        return handled;
    }

    public final void draw(int x, int y, boolean focused) {
        ClipRect clip = new ClipRect();

        if (this.flipped) {
            if (focused) {
                WindowSkin.fillFrame(ButtonFactory.buttonSelected, x, y, this.width, this.height, GameConfig.getTileScale());
            } else {
                WindowSkin.fillFrame(ButtonFactory.buttonNormal, x, y, this.width, this.height, GameConfig.getTileScale());
            }
        } else {
            WindowSkin.fillFrame(ButtonFactory.buttonDisabled, x, y, this.width, this.height, GameConfig.getTileScale());
        }

        int innerX = x + GameConfig.getTileScale();
        int innerY = y + GameConfig.getTileScale();
        // The frame border takes one tile scale on each side, so e.g. width 60 with scale 4 leaves
        // 52 for the text area.
        int innerWidth = this.width - (GameConfig.getTileScale() << 1);
        int innerHeight = this.height - (GameConfig.getTileScale() << 1);
        int textX = innerX + (innerWidth >> 1) - (FontRenderer.textWidth(this.label) >> 1);
        int textY = innerY + (innerHeight >> 1) - (FontRenderer.glyphHeight() >> 1);

        // Saves the caller's clip before narrowing it, so text wider than the button is cut off
        // and the outer clip is put back afterwards.
        Display2.saveClip(clip);
        Display2.setClip(innerX, innerY, innerWidth, innerHeight);
        FontRenderer.drawText(this.label, textX, textY);
        Display2.restoreClip(clip);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
