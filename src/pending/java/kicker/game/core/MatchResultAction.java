/*
 * Applies one of five MatchResult assign operations to the result captured at construction. kind
 * selects the operation, and the invoke argument supplies the new value.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class MatchResultAction implements Function1 {
    public final int kind;
    public final MatchResult result;

    public MatchResultAction(int kind, MatchResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object p) {
        MatchResult r = result;
        // Kind 0 sets goal scorers, 1 the injury, 2 yellow cards and 3 red cards. Every other
        // kind, including negatives, sets penalty shots, so the argument must be an Array there.
        switch (kind) {
            case 0:
                return MatchResult.assignGoalScorers(r, (Array)p);
            case 1:
                return MatchResult.assignInjury(r, (InjuryEvent)p);
            case 2:
                return MatchResult.assignYellowCards(r, (Array)p);
            case 3:
                return MatchResult.assignRedCards(r, (Array)p);
            default:
                return MatchResult.assignPenaltyShots(r, (Array)p);
        }
    }
}
