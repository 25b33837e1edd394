/*
 * Builds Button instances from a label, size, value and listener. It also holds the three skin
 * pixel arrays that Button.draw reads; these stay null until loadImages runs.
 */
package unnamed;

public final class ButtonFactory {
    static int[] buttonNormal;
    static int[] buttonSelected;
    static int[] buttonDisabled;

    public static Button createButton(String label, int width, int height, Object value, ActionListener action) {
        Button button = new Button();

        button.label = label;
        button.width = width;
        button.height = height;
        button.value = value;
        button.action = action;
        return button;
    }

    public static void loadImages() {
        buttonNormal = WindowSkin.loadPixels("/RESOURCE/button.png");
        buttonSelected = WindowSkin.loadPixels("/RESOURCE/button_selected.png");
        buttonDisabled = WindowSkin.loadPixels("/RESOURCE/button_notactive.png");
    }
}
