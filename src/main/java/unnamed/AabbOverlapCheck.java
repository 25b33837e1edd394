/*
 * A Filter that passes the component pair, in order, to Stage.isAbove to decide acceptance.
 */
package unnamed;

public final class AabbOverlapCheck extends Filter {

    private void reset(AabbOverlapCheck source) {
    }

    public final boolean accepts(Component first, Component second) {
        return Stage.isAbove(first, second);
    }
}
