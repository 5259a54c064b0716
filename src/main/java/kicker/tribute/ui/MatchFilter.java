/*
 * Boolean predicate over MatchResult objects whose two int fields swap roles by variant: variant 0
 * matches match day first in league second, and any other variant matches league first up to match
 * day second.
 */
package kicker.tribute.ui;

import kicker.game.core.MatchResult;

import kotlin.jvm.functions.Function1;

public final class MatchFilter implements Function1 {
    public final int variant;
    public final int first;
    public final int second;

    public MatchFilter(int first, int second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    private final Object upToMatchDay(Object obj) {
        MatchResult matchResult = (MatchResult) obj;
        matchResult.getClass();
        // The bound is inclusive: with first 2 and second 10, day 10 of league 2 passes and day 11
        // fails.
        return matchResult.getLeagueIndex() == this.first && matchResult.getMatchDay() <= this.second;
    }

    private final Object onMatchDay(Object obj) {
        MatchResult matchResult = (MatchResult) obj;
        matchResult.getClass();
        return matchResult.getMatchDay() == this.first && matchResult.getLeagueIndex() == this.second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: return onMatchDay(obj);
            default: return upToMatchDay(obj);
        }
    }
}
