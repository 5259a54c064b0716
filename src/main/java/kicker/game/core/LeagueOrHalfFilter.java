/*
 * Acts as a one-argument predicate whose behaviour selector picks: 0 tests a Team's league index
 * against filterValue, and any other selector tests a ReplaySceneBeat against a half number.
 */
package kicker.game.core;

import kicker.match.replay.ui.ReplaySceneBeat;

import kotlin.jvm.functions.Function1;

public final class LeagueOrHalfFilter implements Function1 {
    public final int selector;
    public final Integer filterValue;

    public LeagueOrHalfFilter(int selector, Integer filterValue) {
        this.selector = selector;
        this.filterValue = filterValue;
    }

    @Override
    public final Object invoke(Object p) {
        Integer num = this.filterValue;
        return switch (this.selector) {
            case 0 -> {
                Team team = (Team) p;
                team.getClass();
                yield team.getLeagueIndex() == num.intValue();
            }
            default -> {
                ReplaySceneBeat beat = (ReplaySceneBeat) p;
                beat.getClass();
                // A null filter passes every beat, 1 keeps first-half beats, 2 keeps the rest, and
                // any other number rejects all of them.
                yield num == null || num.intValue() == 1 && beat.getFirstHalf() || num.intValue() == 2 && !beat.getFirstHalf();
            }
        };
    }
}
