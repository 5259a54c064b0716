/*
 * Lets one class stand in for many no-argument callbacks over a single LeagueTableView: invoke()
 * switches on kind and calls the matching static LeagueTableView method with the view, returning
 * its result unchanged. Kinds 0 to 28 each map to a distinct method, and every other value reaches
 * appearAction. The view is the only captured state, so instances built from the same view all
 * pass that one object at call time.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableAccessor implements Function0 {
    public final LeagueTableView view;
    // Selects which closure invoke() runs.
    public final int kind;

    /**
     * kind is not checked here; a value outside 0 to 28 is accepted and later treated as the
     * default case.
     */
    public LeagueTableAccessor(LeagueTableView leagueTableView, int kind) {
        this.kind = kind;
        this.view = leagueTableView;
    }

    @Override
    public final Object invoke() {
        // The switch has one case per method, so adding a method means adding a case before
        // default with an unused kind, since reusing or shifting a number would reroute existing
        // callers.
        switch (this.kind) {
            case 0:
                return LeagueTableView.tableContent(this.view);
            case 1:
                return LeagueTableView.headerContent(this.view);
            case 2:
                return LeagueTableView.rowsContent(this.view);
            case 3:
                return LeagueTableView.columnHeaderContent(this.view);
            case 4:
                return LeagueTableView.positionContent(this.view);
            case 5:
                return LeagueTableView.teamContent(this.view);
            case 6:
                return LeagueTableView.matchesContent(this.view);
            case 7:
                return LeagueTableView.winsContent(this.view);
            case 8:
                return LeagueTableView.drawsContent(this.view);
            case 9:
                return LeagueTableView.lossesContent(this.view);
            case 10:
                return LeagueTableView.goalsContent(this.view);
            case 11:
                return LeagueTableView.goalDifferenceContent(this.view);
            case 12:
                return LeagueTableView.pointsContent(this.view);
            case 13:
                return LeagueTableView.legendContent(this.view);
            case 14:
                return LeagueTableView.footerContent(this.view);
            case 15:
                return LeagueTableView.toolbarContent(this.view);
            case 16:
                return LeagueTableView.titleContent(this.view);
            case 17:
                return LeagueTableView.backgroundContent(this.view);
            case 18:
                return LeagueTableView.overlayContent(this.view);
            case 19:
                return LeagueTableView.selectionState(this.view);
            case 20:
                return LeagueTableView.scrollState(this.view);
            case 21:
                return LeagueTableView.filterState(this.view);
            case 22:
                return LeagueTableView.sortState(this.view);
            case 23:
                return LeagueTableView.closeAction(this.view);
            case 24:
                return LeagueTableView.selectAction(this.view);
            case 25:
                return LeagueTableView.nextAction(this.view);
            case 26:
                return LeagueTableView.previousAction(this.view);
            case 27:
                return LeagueTableView.toggleAction(this.view);
            case 28:
                return LeagueTableView.detailAction(this.view);
            // Reached by 29 and by any other value not listed above, such as -1 or 30.
            default:
                return LeagueTableView.appearAction(this.view);
        }
    }
}
