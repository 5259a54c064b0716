/*
 * Predicate bound to a match day and a league index: mode 0 delegates a ScopedId test to
 * BettingEngine, and other modes test a MatchResult directly.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

public final class MatchResultFilter implements Function1<Object, Object> {
    public final int mode;
    public final int matchDay;
    public final int leagueIndex;

    /**
     * Match day comes before league index here, so swapping the arguments silently filters on the
     * wrong fields.
     */
    public MatchResultFilter(int matchDay, int leagueIndex, int mode) {
        this.mode = mode;
        this.matchDay = matchDay;
        this.leagueIndex = leagueIndex;
    }

    @Override
    public final Object invoke(Object bug) {
        switch (this.mode) {
            case 0:
                return BettingEngine$Companion.matchesScopedId(this.matchDay, this.leagueIndex, (ScopedId) bug);
            default:
                MatchResult matchResult = (MatchResult) bug;
                // Both values must match. With matchDay 5 and leagueIndex 2, a result from day 5
                // in league 1 is rejected.
                return Boolean.valueOf(matchResult.getMatchDay() == this.matchDay && matchResult.getLeagueIndex() == this.leagueIndex);
        }
    }
}
