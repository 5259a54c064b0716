/*
 * Wraps the main solo view as a no-argument Kotlin action whose branch, set at construction, picks
 * one of twenty-eight view methods to call when it runs. These cover opening sub-screens, playing
 * or simulating matches, saving, loading, ending a season, dismissing alerts and sheets, showing
 * or hiding the menu, and quitting. The chosen method's result is returned.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloViewAction implements Function0 {
    // Selects which action this instance runs.
    public final int branch;
    public final SoloView view;

    public SoloViewAction(SoloView view, int branch) {
        this.branch = branch;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Branches 0 to 17 open screens, 18 and 19 advance play, and 20 to 22 handle save, load
        // and season end. Branches 23 to 26 manage alerts, sheets and the menu.
        switch (this.branch) {
            case 0:
                return SoloView.openSquad(this.view);
            case 1:
                return SoloView.openTactics(this.view);
            case 2:
                return SoloView.openTraining(this.view);
            case 3:
                return SoloView.openTransfers(this.view);
            case 4:
                return SoloView.openFinance(this.view);
            case 5:
                return SoloView.openStadium(this.view);
            case 6:
                return SoloView.openSponsors(this.view);
            case 7:
                return SoloView.openStats(this.view);
            case 8:
                return SoloView.openTable(this.view);
            case 9:
                return SoloView.openSchedule(this.view);
            case 10:
                return SoloView.openCup(this.view);
            case 11:
                return SoloView.openManagerPoints(this.view);
            case 12:
                return SoloView.openPositions(this.view);
            case 13:
                return SoloView.openYouth(this.view);
            case 14:
                return SoloView.openStaff(this.view);
            case 15:
                return SoloView.openNews(this.view);
            case 16:
                return SoloView.openSettings(this.view);
            case 17:
                return SoloView.openHelp(this.view);
            case 18:
                return SoloView.playNextMatch(this.view);
            case 19:
                return SoloView.simulateMatchday(this.view);
            case 20:
                return SoloView.saveGame(this.view);
            case 21:
                return SoloView.loadGame(this.view);
            case 22:
                return SoloView.endSeason(this.view);
            case 23:
                return SoloView.dismissAlert(this.view);
            case 24:
                return SoloView.dismissSheet(this.view);
            case 25:
                return SoloView.showMenu(this.view);
            case 26:
                return SoloView.hideMenu(this.view);
            // Branch 27 and any value not listed above call quit rather than throwing.
            default:
                return SoloView.quit(this.view);
        }
    }
}
