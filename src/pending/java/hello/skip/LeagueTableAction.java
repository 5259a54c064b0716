/*
 * Turns one LeagueTableView and a selector into a no-argument Function0 whose invoke runs one of
 * thirty static LeagueTableView actions on that view. Each instance is fixed at construction, so a
 * caller can hand out many independent actions over the same view, one per selector. Each call
 * forwards the view and returns whatever the target returns. The view reference is shared, so
 * every action built over it acts on the same view object.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableAction implements Function0 {
    public final int $id;
    /**
     * Held by reference and passed to every target; the action keeps no other state.
     */
    public final LeagueTableView view;

    /**
     * i becomes $id: values 0 to 28 select a named case and any other value selects the default
     * branch.
     */
    public LeagueTableAction(LeagueTableView leagueTableView, int i) {
        this.$id = i;
        this.view = leagueTableView;
    }

    @Override
    public final Object invoke() {
        // The selector never changes after construction, so repeated invocations of one instance
        // always reach the same target.
        switch (this.$id) {
            case 0:
                return LeagueTableView.tabContentAction4(this.view);
            case 1:
                return LeagueTableView.runTabContentAction19(this.view);
            case 2:
                return LeagueTableView.runTabContentAction1(this.view);
            case 3:
                return LeagueTableView.tabContentTwenty(this.view);
            case 4:
                return LeagueTableView.tabContentCallback(this.view);
            case 5:
                return LeagueTableView.tabContentAction3(this.view);
            case 6:
                return LeagueTableView.onTabContentInit(this.view);
            case 7:
                return LeagueTableView.tabContentRefresh2(this.view);
            case 8:
                return LeagueTableView.runSeriesReplayAction2(this.view);
            case 9:
                return LeagueTableView.runTabContentAction25(this.view);
            case 10:
                return LeagueTableView.onTabContentChanged(this.view);
            case 11:
                return LeagueTableView.tabContentThree(this.view);
            case 12:
                return LeagueTableView.tabContentRefresh(this.view);
            case 13:
                return LeagueTableView.showTabContent(this.view);
            case 14:
                return LeagueTableView.tabContentAction6(this.view);
            case 15:
                return LeagueTableView.tabContentUpdate(this.view);
            case 16:
                return LeagueTableView.tabContentAction(this.view);
            case 17:
                return LeagueTableView.onTabContentRefresh(this.view);
            case 18:
                return LeagueTableView.relegationAnnounceStep(this.view);
            case 19:
                return LeagueTableView.allResultsAction(this.view);
            case 20:
                return LeagueTableView.onAllResultsStep(this.view);
            case 21:
                return LeagueTableView.handleTabContentAction(this.view);
            case 22:
                return LeagueTableView.cheatsStepAction4(this.view);
            case 23:
                return LeagueTableView.showRecapArchive(this.view);
            case 24:
                return LeagueTableView.cupLineupIds(this.view);
            case 25:
                return LeagueTableView.cupPrizeStepAction2(this.view);
            case 26:
                return LeagueTableView.cupPrizeStepAction(this.view);
            case 27:
                return LeagueTableView.hubContentScreen(this.view);
            case 28:
                return LeagueTableView.getHubContentSlot1(this.view);
            // Selector 29, or any unlisted value such as -1, runs hubContentAction.
            default:
                return LeagueTableView.hubContentAction(this.view);
        }
    }
}
