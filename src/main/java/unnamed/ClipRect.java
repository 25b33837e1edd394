/*
 * Plain holder for a clip rectangle, filled by Display2.saveClip and read back by restoreClip.
 */
package unnamed;

public final class ClipRect {
    public int clipX;
    public int clipY;
    public int clipWidth;
    public int clipHeight;

    public ClipRect() {
    }

    private void copyFrom(ClipRect other) {
        this.clipX = other.clipX;
        this.clipY = other.clipY;
        this.clipWidth = other.clipWidth;
        this.clipHeight = other.clipHeight;
    }
}
