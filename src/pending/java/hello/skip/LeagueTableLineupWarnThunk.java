/*
 * Pairs a LeagueTableView with one LineupWarn so either of two static lineup-warning actions can
 * run later through a no-argument Kotlin function.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

/**
 * Function literal that runs one of two {@link LeagueTableView} actions for a lineup warning, selected by caseIndex.
 */
public final class LeagueTableLineupWarnThunk implements Function0<Object> {
    public final int caseIndex;
    public final LeagueTableView leagueTableView;
    public final LineupWarn lineupWarn;

    /**
     * The constructor takes the warning before the view, while both target actions take the view
     * first; invoke does the reordering.
     */
    public LeagueTableLineupWarnThunk(LineupWarn lineupWarn, LeagueTableView leagueTableView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.lineupWarn = lineupWarn;
        this.leagueTableView = leagueTableView;
    }

    @Override
    public final Object invoke() {
        // 0 runs lineupWarnAction1, anything else runs lineupWarnAction2.
        switch (this.caseIndex) {
            case 0:
                return LeagueTableView.lineupWarnAction1(this.leagueTableView, this.lineupWarn);
            default:
                return LeagueTableView.lineupWarnAction2(this.leagueTableView, this.lineupWarn);
        }
    }
}
