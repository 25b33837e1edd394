package unnamed;

/// Floating item in the world.
public final class Sprite extends Body {
    /**
     * Item this sprite carries; null means it was fully picked up.
     */
    public InventoryItem shape;

    private void copyFrom(Sprite other) {
        copyFrom((Body) other);
        this.shape = other.shape;
    }
}
