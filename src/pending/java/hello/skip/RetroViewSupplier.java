/*
 * Holds a fixed selector and, on each invoke, calls one static no-argument action from the retro
 * view types and returns its result. Nothing else is captured, so behavior depends only on the
 * selector.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Calls one of several retro view actions, chosen by the selector given at construction.
public final class RetroViewSupplier implements Function0 {
    /**
     * Public and final. The named cases cover 0 to 28, and anything else falls through to the
     * default.
     */
    public final int $selector;

    public RetroViewSupplier(int selector) {
        this.$selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by view type in ascending order. For example, 5 to 9 call
        // highlightsAction through highlightsAction5, and 16 to 20 call lineupAction through
        // lineupAction5.
        switch ($selector) {
            // Selector 0 starts with evaluationAction2, not evaluationAction.
            case 0: return RetroEvaluationView.evaluationAction2();
            case 1: return RetroEventsView.eventsAction();
            case 2: return RetroEventsView.eventsAction2();
            case 3: return RetroFinanceView.financeAction();
            case 4: return RetroFinanceView.financeAction2();
            case 5: return RetroHighlightsQuestionView.highlightsAction();
            case 6: return RetroHighlightsQuestionView.highlightsAction2();
            case 7: return RetroHighlightsQuestionView.highlightsAction3();
            case 8: return RetroHighlightsQuestionView.highlightsAction4();
            case 9: return RetroHighlightsQuestionView.highlightsAction5();
            case 10: return RetroLeagueDetailView.leagueDetailAction();
            case 11: return RetroLeagueDetailView.leagueDetailAction2();
            case 12: return RetroLeagueTableView.leagueTableAction();
            case 13: return RetroLeagueTableView.leagueTableAction2();
            case 14: return RetroLeagueTableView.leagueTableAction3();
            case 15: return RetroLeagueTableView.leagueTableAction4();
            case 16: return RetroLineupView.lineupAction();
            case 17: return RetroLineupView.lineupAction2();
            case 18: return RetroLineupView.lineupAction3();
            case 19: return RetroLineupView.lineupAction4();
            case 20: return RetroLineupView.lineupAction5();
            case 21: return RetroManagerInfoView.managerInfoAction();
            case 22: return RetroManagerInfoView.managerInfoAction2();
            case 23: return RetroManagerPointsView.managerPointsAction();
            case 24: return RetroManagerPointsView.managerPointsAction2();
            case 25: return RetroManagerPointsView.managerPointsAction3();
            case 26: return RetroManagerPointsView.managerPointsAction4();
            case 27: return RetroManagerResultsView.managerResultsAction();
            case 28: return RetroMatchResultView.matchResultAction();
            // Reached by 29 and by every out-of-range value, including negatives, so an unexpected
            // selector still runs miscAction.
            default: return RetroMiscView.miscAction();
        }
    }
}
