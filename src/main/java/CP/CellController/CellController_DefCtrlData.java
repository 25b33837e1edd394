/*
 * Selection state shared by a controller's actions: the first and second chosen cells and whether
 * the pending operation is a divide.
 */
package CP.CellController;

import CP.CellWidget.CellWidget_Cell;

final class CellController_DefCtrlData {
    public CellController_DefCtrlData() {
        left = null;
        right = null;
        divideMode = false;
    }

    CellWidget_Cell left;
    CellWidget_Cell right;
    boolean divideMode;

    /**
     * Copies references only, so both objects point to the same cells.
     */
    public void
    __copy__(CellController_DefCtrlData z) {
        left = z.left;
        right = z.right;
        divideMode = z.divideMode;
    }
}
