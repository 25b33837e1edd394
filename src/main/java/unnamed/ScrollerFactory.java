/*
 * Creates Scroller widgets and holds the three pixel arrays they draw with. loadImages must run
 * before any Scroller.draw, because draw reads these arrays.
 */
package unnamed;

public final class ScrollerFactory {
    
    public static Scroller createScroller(
            ScrollListener lsnr,
            Object userData,
            boolean blnk,
            int extent,
            int startIndex,
            int endIndex) {
        //Legt einen neuen Scroller an
        Scroller scll = new Scroller();
        
        // Every scroller made here is horizontal. Its index starts at startIndex, the low end of
        // the range, and endIndex is the high end.
        scll.horizontal = true;
        scll.extent = extent;
        
        scll.index = scll.minIndex = startIndex;
        scll.maxIndex = endIndex;
        
        scll.userData = userData;
        scll.listener = lsnr;
        
        return scll;
    }
    
    public static void loadImages() {
        cellImage = WindowSkin.loadPixels("/RESOURCE/cell.png");
        scrollerImage = WindowSkin.loadPixels("/RESOURCE/scroller.png");
        scrollerSelectedImage = WindowSkin.loadPixels("/RESOURCE/scroller_selected.png");
    }
    
    /**
     * ARGB pixel data from WindowSkin.loadPixels; these fields stay null until loadImages runs.
     */
    static int[] cellImage;
    static int[] scrollerSelectedImage;
    static int[] scrollerImage;
}
