/*
 * Message a Slot sends on fire: the slot itself and action 0 or 1.
 */
package unnamed;

public final class DragEvent extends Config {

    int action;
    Slot source;

    private void copyFrom(DragEvent other) {
        action = other.action;
        source = other.source;
    }
}
