package CP.CellWidget;

/**
 * Actions of a cell: click and press for fire, alt_click and alt_press for key 3; each gets data.
 */
public final class CellWidget_Controller {
    public CellWidget_Action click;
    public CellWidget_Action press;
    public CellWidget_Action alt_click;
    public CellWidget_Action alt_press;
    public Object data;

    public void
    __copy__(CellWidget_Controller z) {
        click = z.click;
        press = z.press;
        alt_click = z.alt_click;
        alt_press = z.alt_press;
        data = z.data;
    }
}
