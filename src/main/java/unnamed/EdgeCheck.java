/*
 * A Filter that passes the component pair, in order, to Stage.isRightOf to decide acceptance.
 */
package unnamed;

public final class EdgeCheck extends Filter {

    private void reset(EdgeCheck source) {
    }

    public final boolean accepts(Component first, Component second) {
        return Stage.isRightOf(first, second);
    }
}
