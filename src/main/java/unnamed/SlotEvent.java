package unnamed;

/**
 * Event fired when a slot is pressed (kind 0) or held (kind 1).
 */
public final class SlotEvent extends Message {
    int kind;
    Slot slot;

    private void copyFrom(SlotEvent other) {
        this.kind = other.kind;
        this.slot = other.slot;
    }
}
