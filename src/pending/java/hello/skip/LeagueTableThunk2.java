/*
 * Wraps zero-argument callbacks that act on one LeagueTableView as Kotlin Function0 values, so the
 * view can hand out many actions without a class per action. The constructor fixes both the target
 * view and kind. Later, invoke switches on kind, passes the stored view to one static method and
 * returns whatever it yields. Because the view field is final, a thunk always acts on the instance
 * it was built with.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableThunk2 implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * This view is passed as the only argument on every branch, and it is set once in the
     * constructor.
     */
    public final LeagueTableView view;
    /**
     * Parameters come as view then index; an index from 0 to 28 selects a named case, and any
     * other value falls to the last one.
     */
    public LeagueTableThunk2(LeagueTableView view, int i) {
        this.kind = i;
        this.view = view;
    }
    @Override public Object invoke() {
        // Values outside 0 to 28 all run cheatsStepAction2, so an out-of-range kind still calls an
        // action and raises no error.
        switch (kind) {
            case 0:
                // Only kind 0 calls into LeagueTableView$animateFlowIn$1 instead of
                // LeagueTableView; it still receives the same view.
                return LeagueTableView$animateFlowIn$1.revealFlow(this.view);
            case 1:
                return LeagueTableView.cupReplayStepAction(this.view);
            case 2:
                return LeagueTableView.tableStepUpdate(this.view);
            case 3:
                return LeagueTableView.tableStepAction(this.view);
            case 4:
                return LeagueTableView.playoffResultStepView(this.view);
            case 5:
                return LeagueTableView.runPlayoffResultStep(this.view);
            case 6:
                return LeagueTableView.asyncResultNoticeStep(this.view);
            case 7:
                return LeagueTableView.dfbAnnouncementAction(this.view);
            case 8:
                return LeagueTableView.tableViewAction(this.view);
            case 9:
                return LeagueTableView.tableStepAction2(this.view);
            case 10:
                return LeagueTableView.getWaitForPateStep2(this.view);
            case 11:
                return LeagueTableView.hubScreenView(this.view);
            case 12:
                return LeagueTableView.getHubScreenWarn12(this.view);
            case 13:
                return LeagueTableView.runHubScreenAction2(this.view);
            case 14:
                return LeagueTableView.hubScreenAction(this.view);
            case 15:
                return LeagueTableView.tableStepTitle2(this.view);
            case 16:
                return LeagueTableView.beginAnnouncement(this.view);
            case 17:
                return LeagueTableView.openCupLineupAction(this.view);
            case 18:
                return LeagueTableView.hubScreenRoute(this.view);
            case 19:
                return LeagueTableView.isHubScreenForEdition(this.view);
            case 20:
                return LeagueTableView.dfbOpenerStep(this.view);
            case 21:
                return LeagueTableView.getDfbOpenerStep2(this.view);
            case 22:
                return LeagueTableView.cheatsStep3(this.view);
            case 23:
                return LeagueTableView.cheatsStepAction3(this.view);
            case 24:
                return LeagueTableView.cheatsStepUpdate(this.view);
            case 25:
                return LeagueTableView.cheatsStepAction(this.view);
            case 26:
                return LeagueTableView.tableViewCallback(this.view);
            case 27:
                return LeagueTableView.tableViewHandler(this.view);
            case 28:
                return LeagueTableView.cheatsStepRefresh(this.view);
            default:
                // Reached for kind 29 and for every value the cases above do not list.
                return LeagueTableView.cheatsStepAction2(this.view);
        }
    }
}
