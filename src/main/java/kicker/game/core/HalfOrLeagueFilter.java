/*
 * A predicate over two kinds of element, chosen by mode. Mode 0 checks a Team's league index
 * against filterValue, and every other mode checks which half a ReplaySceneBeat falls in.
 */
package kicker.game.core;

import kicker.match.replay.ui.ReplaySceneBeat;

import kotlin.jvm.functions.Function1;

public final class HalfOrLeagueFilter implements Function1 {
    public final int mode;
    public final Integer filterValue;

    public HalfOrLeagueFilter(int mode, Integer filterValue) {
        this.mode = mode;
        this.filterValue = filterValue;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.mode) {
            case 0:
                Team team = (Team) p;
                return team.getLeagueIndex() == this.filterValue;
            default:
                ReplaySceneBeat beat = (ReplaySceneBeat) p;
                // A null filterValue accepts every beat, 1 keeps first-half beats and 2 keeps
                // second-half ones, while any other value, such as 3, rejects them all.
                return this.filterValue == null ||
                        (this.filterValue == 1 && beat.getFirstHalf()) ||
                        (this.filterValue == 2 && !beat.getFirstHalf());
        }
    }
}
