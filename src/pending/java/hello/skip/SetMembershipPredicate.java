/*
 * Binds a Set to one of five static predicate helpers so the result can be called with a single
 * element. The variant picks both the helper and the element type: a PlayerDTO for 0, a
 * MatchResult for 1, and a CheatInfo for 2 and above.
 */
package hello.skip;

import kicker.game.core.CheatInfo;
import kicker.game.core.MatchResult;
import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Set;

public final class SetMembershipPredicate implements Function1 {

    public final Set set;
    public final int variant;

    public SetMembershipPredicate(Set set, int variant) {
        this.variant = variant;
        this.set = set;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return RetroEvaluationView.playerPredicate(set, (PlayerDTO) p1);
            case 1:
                return SoloMatchDayView.containsResult(set, (MatchResult) p1);
            case 2:
                return SoloMiscView.cheatPredicate0(set, (CheatInfo) p1);
            case 3:
                return SoloMiscView.cheatPredicate1(set, (CheatInfo) p1);
            // Variant 4 and any unlisted value use cheatPredicate2.
            default:
                return SoloMiscView.cheatPredicate2(set, (CheatInfo) p1);
        }
    }
}
