/*
 * Wraps a match result as a one-argument test over placement table rows; invoke casts the item to
 * PlacementTableRow and returns the boxed boolean from one of two PlacementScreen checks.
 */
package hello.skip;

import kicker.game.core.MatchResult;

import kotlin.jvm.functions.Function1;

/** Tests a placement table row against a match result; {@code kind} selects the check. */
public final class PlacementRowPredicate implements Function1 {
    public final int kind;
    public final MatchResult matchResult;

    public PlacementRowPredicate(int i, MatchResult matchResult) {
        this.kind = i;
        this.matchResult = matchResult;
    }

    @Override
    public final Object invoke(Object item) {
        boolean matches;
        PlacementTableRow placementTableRow = (PlacementTableRow) item;
        // Zero runs the plain row check; any non-zero kind runs the opponent-row check.
        if (this.kind != 0) {
            matches = PlacementScreen.matchesOpponentRow(this.matchResult, placementTableRow);
        } else {
            matches = PlacementScreen.matchesRow(this.matchResult, placementTableRow);
        }
        return matches;
    }
}
