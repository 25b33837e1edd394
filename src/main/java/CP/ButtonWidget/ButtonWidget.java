/*
 * Builds button widgets and holds the three shared border images they are drawn with. Init loads
 * the normal, selected and disabled images and must run before any button's Draw, which reads
 * these static arrays.
 */
package CP.ButtonWidget;

import CP.GUI.GUI;

public final class ButtonWidget {

    public static ButtonWidget_Button
    Create(String text, int w, int h, Object data, ButtonWidget_ButtonAction action) {
        ButtonWidget_Button result = new ButtonWidget_Button();
        result.text = text;
        result.w = w;
        result.h = h;
        result.data = data;
        result.action = action;
        return result;
    }

    public static int[] button;

    public static int[] selected;

    static int[] disabled;

    public static void
    Init() {
        button = GUI.LoadColor("/RESOURCE/button.png");
        selected = GUI.LoadColor("/RESOURCE/button_selected.png");
        disabled = GUI.LoadColor("/RESOURCE/button_notactive.png");
    }

}
