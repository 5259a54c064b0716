/*
 * Lets a LeagueTableView receive a single value through a one-argument function object, with
 * caseIndex deciding whether that value goes to updateEntries or to showLineupWarning.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class LeagueTableValueDispatch implements Function1 {
    public final int caseIndex;
    public final LeagueTableView view;

    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        LeagueTableView view = this.view;
        switch (caseIndex) {
            case 0:
                return LeagueTableView.updateEntries(view, (Dictionary) p1);
            // Any index but 0 treats the argument as a LineupWarn.
            default:
                return LeagueTableView.showLineupWarning(view, (LineupWarn) p1);
        }
    }

    public LeagueTableValueDispatch(LeagueTableView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }
}
