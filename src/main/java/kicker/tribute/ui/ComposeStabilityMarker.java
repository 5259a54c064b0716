/*
 * Abstract holder of a single public constant, $stable, fixed at zero.
 */
package kicker.tribute.ui;

public abstract class ComposeStabilityMarker {
    public static final int $stable = 0;
}
