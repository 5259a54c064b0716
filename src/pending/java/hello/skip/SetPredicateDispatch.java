/*
 * Turns a check against a captured Set into a Function1 that returns a Boolean. invoke casts the
 * argument to PlayerDTO, MatchResult or CheatInfo according to the selector, calls the matching
 * static check with the set, and returns its boolean, which is boxed on return.
 */
package hello.skip;

import kicker.game.core.CheatInfo;
import kicker.game.core.MatchResult;
import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Set;

public final class SetPredicateDispatch implements Function1 {
    public final int selector;
    public final Set set;

    public SetPredicateDispatch(Set set, int selector) {
        this.set = set;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        Set set = this.set;
        // Each branch assigns this and breaks, so all five checks share the single return below.
        // Selector 4 and any value outside 0 to 3 use isCheatListed.
        boolean result;
        switch (selector) {
            case 0:
                result = RetroEvaluationView.isPlayerInSet(set, (PlayerDTO) arg);
                break;
            case 1:
                result = SoloMatchDayView.isResultInSet(set, (MatchResult) arg);
                break;
            case 2:
                result = SoloMiscView.isCheatEnabled(set, (CheatInfo) arg);
                break;
            case 3:
                result = SoloMiscView.isCheatSelected(set, (CheatInfo) arg);
                break;
            default:
                result = SoloMiscView.isCheatListed(set, (CheatInfo) arg);
                break;
        }
        return result;
    }
}
