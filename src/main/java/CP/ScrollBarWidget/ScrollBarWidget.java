package CP.ScrollBarWidget;

import CP.GUI.GUI;

public final class ScrollBarWidget {

    /**
     * Create new scrollbar
     * @param callback           Callback for value change
     * @param data               Optional data
     * @param horizontal         Horizontal or vertical
     * @param length             Horizontal: Width | Vertical: Height
     * @param min                Minimum value
     * @param max                Maximum value
     * @return                   new #ScrollBarWidget_ScrollBar
     * */
    public static ScrollBarWidget_ScrollBar Create(ScrollBarWidget_Callback callback,
                                                   Object data,
                                                   boolean horizontal,
                                                   int length,
                                                   int min,
                                                   int max)
    {
        // The value starts at min. Create does not check that min is less than max.
        ScrollBarWidget_ScrollBar ret = new ScrollBarWidget_ScrollBar();

        ret.horizontal   = horizontal;
        ret.length       = length;
        ret.i            = min;
        ret.min          = min;
        ret.max          = max;
        ret.data         = data;
        ret.callback     = callback;

        return ret;
    }

    /**
     * Initialize scrollbar
     * */
    public static void Init()
    {
        // Init must run before any scrollbar is drawn, because Draw reads these textures. The
        // border texture is the background, and the other two are the handle in its normal and
        // focused looks.
        border = GUI.LoadColor("/RESOURCE/cell.png");
        scroller = GUI.LoadColor("/RESOURCE/scroller.png");
        selected = GUI.LoadColor("/RESOURCE/scroller_selected.png");
    }

    /**
     * Shared by every scrollbar.
     */
    static int[] border, selected, scroller;

}
