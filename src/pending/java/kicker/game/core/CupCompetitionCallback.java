/*
 * One-argument function bound to one cup competition: mode 0 hands the argument to applyArray, and
 * any other mode hands it to applyOtherArray.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class CupCompetitionCallback implements Function1<Object, Object> {
    public final int mode;
    public final CupCompetition competition;

    public CupCompetitionCallback(CupCompetition cupCompetition, int mode) {
        this.mode = mode;
        this.competition = cupCompetition;
    }

    @Override
    public final Object invoke(Object bug) {
        switch (this.mode) {
            case 0:
                // The argument is cast to Array, so any other type throws ClassCastException.
                return CupCompetition.applyArray(this.competition, (Array) bug);
            default:
                return CupCompetition.applyOtherArray(this.competition, (Array) bug);
        }
    }
}
