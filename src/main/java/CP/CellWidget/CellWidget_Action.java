package CP.CellWidget;

public abstract class CellWidget_Action {
    public void
    __copy__(CellWidget_Action z) {}

    /**
     * Called with the cell the key went to and the controller's data.
     */
    public abstract void
    Invoke(CellWidget_Cell c, Object d);
}
