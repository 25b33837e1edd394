/*
 * Callback a button runs on fire, receiving the button's data.
 */
package CP.ButtonWidget;

public abstract class ButtonWidget_ButtonAction {
    public void
    __copy__(ButtonWidget_ButtonAction z) {}

    public abstract void
    Invoke(Object d);
}
