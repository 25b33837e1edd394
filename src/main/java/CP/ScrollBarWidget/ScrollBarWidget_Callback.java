package CP.ScrollBarWidget;

/**
 * Invoke receives the new value and the data passed to Create. It is not called when a key press
 * is held back at min or max.
 */
public abstract class ScrollBarWidget_Callback {

    public void __copy__(ScrollBarWidget_Callback callback) {}

    /** Called when the value changes */
    public abstract void Invoke(int value, Object data);

}
