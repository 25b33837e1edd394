/*
 * Screen that pops the top screen off ScreenManager's stack when key 57 or 49 is pressed during
 * onShow.
 */
package unnamed;

final class KeyNavigator extends Screen {
    public KeyNavigator() {
    }

    private void copyFrom(KeyNavigator other) {
        copyFrom((Screen) other);
    }

    @Override
    public final void onShow() {
        if (KeyInput.isPressed(57) ||
            KeyInput.isPressed(49)) {
            // onShow runs only through ScreenManager.isActive, while no focusable widget is
            // selected.
            ScreenManager.popScreen();
        }
    }
}
