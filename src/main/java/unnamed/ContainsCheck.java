/*
 * A Filter that passes the component pair, in order, to Stage.isLeftOf to decide acceptance.
 */
package unnamed;

public final class ContainsCheck extends Filter {

    private void reset(ContainsCheck source) {
    }

    public final boolean accepts(Component first, Component second) {
        return Stage.isLeftOf(first, second);
    }
}
