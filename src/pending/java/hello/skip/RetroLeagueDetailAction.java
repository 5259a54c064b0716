/*
 * Turns a RetroLeagueDetailView and a selector into a no-argument Function0 whose invoke runs one
 * of thirty static actions on that view and returns its result. Each instance is fixed to one
 * action at construction, so a caller needing several actions on one view builds one instance per
 * selector, all sharing the same view reference. Paired actions such as openDetail and closeDetail
 * are separate selectors, and this class keeps no ordering between them; any sequencing belongs to
 * the caller and the view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroLeagueDetailAction implements Function0 {
    public final int $id;
    /**
     * Shared with every other action built on the same view; this class never replaces it.
     */
    public final RetroLeagueDetailView view;

    /**
     * i becomes $id: 0 to 28 pick a named case and anything else picks the default branch.
     */
    public RetroLeagueDetailAction(RetroLeagueDetailView retroLeagueDetailView, int i) {
        this.$id = i;
        this.view = retroLeagueDetailView;
    }

    @Override
    public final Object invoke() {
        // The selector never changes after construction, so one instance always runs the same
        // action however often it is invoked.
        switch (this.$id) {
            case 0:
                return RetroLeagueDetailView.openDetail(this.view);
            case 1:
                return RetroLeagueDetailView.closeDetail(this.view);
            case 2:
                return RetroLeagueDetailView.refreshDetail(this.view);
            case 3:
                return RetroLeagueDetailView.reloadDetail(this.view);
            case 4:
                return RetroLeagueDetailView.showDetailSheet(this.view);
            case 5:
                return RetroLeagueDetailView.hideDetailSheet(this.view);
            case 6:
                return RetroLeagueDetailView.toggleDetailExpanded(this.view);
            case 7:
                return RetroLeagueDetailView.selectDetailRow(this.view);
            case 8:
                return RetroLeagueDetailView.clearDetailSelection(this.view);
            case 9:
                return RetroLeagueDetailView.confirmDetailAction(this.view);
            case 10:
                return RetroLeagueDetailView.cancelDetailAction(this.view);
            case 11:
                return RetroLeagueDetailView.showPreviousPage(this.view);
            case 12:
                return RetroLeagueDetailView.showNextPage(this.view);
            case 13:
                return RetroLeagueDetailView.scrollDetailToTop(this.view);
            case 14:
                return RetroLeagueDetailView.dismissDetailAlert(this.view);
            case 15:
                return RetroLeagueDetailView.presentDetailAlert(this.view);
            case 16:
                return RetroLeagueDetailView.startDetailLoad(this.view);
            case 17:
                return RetroLeagueDetailView.finishDetailLoad(this.view);
            case 18:
                return RetroLeagueDetailView.retryDetailLoad(this.view);
            case 19:
                return RetroLeagueDetailView.showDetailHelp(this.view);
            case 20:
                return RetroLeagueDetailView.hideDetailHelp(this.view);
            case 21:
                return RetroLeagueDetailView.applyDetailFilter(this.view);
            case 22:
                return RetroLeagueDetailView.resetDetailFilter(this.view);
            case 23:
                return RetroLeagueDetailView.showDetailMenu(this.view);
            case 24:
                return RetroLeagueDetailView.hideDetailMenu(this.view);
            case 25:
                return RetroLeagueDetailView.submitDetailChoice(this.view);
            case 26:
                return RetroLeagueDetailView.revertDetailChoice(this.view);
            case 27:
                return RetroLeagueDetailView.saveDetailState(this.view);
            case 28:
                return RetroLeagueDetailView.restoreDetailState(this.view);
            // Selector 29, and any unlisted value such as 30 or -1, runs handleDetailBack.
            default:
                return RetroLeagueDetailView.handleDetailBack(this.view);
        }
    }
}
