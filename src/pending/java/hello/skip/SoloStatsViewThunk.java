/*
 * Wraps eighteen static SoloStatsView methods as a no-argument Kotlin function. The stored view is
 * the only value each method receives. Each instance is fixed to one branch, so reaching every
 * method takes a separate instance per branch, and invoke returns whatever the selected method
 * returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of SoloStatsView's closures, chosen by the branch index.
public final class SoloStatsViewThunk implements Function0<Object> {
    public final int $branch;
    public final SoloStatsView view;

    /**
     * The branch is stored unchecked, so anything outside 0 to 16 later behaves as 17.
     */
    public SoloStatsViewThunk(SoloStatsView view, int $branch) {
        this.$branch = $branch;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 16 map one to one, and 17 and every unlisted value, negatives included, call
        // showSeasonTotals.
        switch ($branch) {
            case 0: return SoloStatsView.showOverview(view);
            case 1: return SoloStatsView.showGoals(view);
            case 2: return SoloStatsView.showAssists(view);
            case 3: return SoloStatsView.showCards(view);
            case 4: return SoloStatsView.showRatings(view);
            case 5: return SoloStatsView.showAppearances(view);
            case 6: return SoloStatsView.showCleanSheets(view);
            case 7: return SoloStatsView.showMinutes(view);
            case 8: return SoloStatsView.showScorers(view);
            case 9: return SoloStatsView.showTeamStats(view);
            case 10: return SoloStatsView.showPlayerStats(view);
            case 11: return SoloStatsView.showLeagueStats(view);
            case 12: return SoloStatsView.showHistory(view);
            case 13: return SoloStatsView.showRecords(view);
            case 14: return SoloStatsView.showForm(view);
            case 15: return SoloStatsView.showHomeAway(view);
            case 16: return SoloStatsView.showTrend(view);
            default: return SoloStatsView.showSeasonTotals(view);
        }
    }
}
