/*
 * A Filter that passes the component pair, in order, to Stage.isBelow to decide acceptance.
 */
package unnamed;

public final class ContactCheck extends Filter {

    private void reset(ContactCheck source) {
    }

    public final boolean accepts(Component first, Component second) {
        return Stage.isBelow(first, second);
    }
}
