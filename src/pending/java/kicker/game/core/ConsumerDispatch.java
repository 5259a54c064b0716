/*
 * Adapts one-argument Kotlin callbacks so that a received value is stored on a TransferEligibility
 * through one of four setters. The target and kind are fixed at construction, and each invoke
 * casts the value to the type that setter needs.
 */
package kicker.game.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;
import skip.lib.Set;

// Hands the received value to the target's setter chosen by kind.
public final class ConsumerDispatch implements Function1<Object, Unit> {
    public final TransferEligibility target;
    public final int kind;
    public ConsumerDispatch(TransferEligibility target, int kind) {
        this.target = target;
        this.kind = kind;
    }
    @Override
    public Unit invoke(Object result) {
        // Kinds 0 and 1 cast to Dictionary and kind 2 casts to Set. Any other value, including a
        // negative one, goes to setTeamIDs. A value of the wrong type throws ClassCastException.
        switch(this.kind) {
            case 0:
                this.target.setPlayerTeams((Dictionary)result);
                break;
            case 1:
                this.target.setPlayerLeagueIndices((Dictionary)result);
                break;
            case 2:
                this.target.setRosterPlayerIDs((Set)result);
                break;
            default:
                this.target.setTeamIDs((Set)result);
                break;
        }
        // Returns Unit because Function1 needs a result even when the call only has a side effect.
        return Unit.INSTANCE;
    }
}
