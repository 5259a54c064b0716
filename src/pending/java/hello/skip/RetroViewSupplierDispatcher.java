/*
 * Acts as a no-argument Kotlin function that holds nothing but a kind code. On invoke, the code
 * picks one of thirty static methods spread over the Retro view classes and returns that method's
 * result. No view instance is captured, so all calls are static and produce values independent of
 * this object.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroViewSupplierDispatcher implements Function0<Object> {
    /**
     * The only state, fixed at construction and used solely to pick the branch.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 come from RetroHighlightsQuestionView, kinds 2 and 3 from
        // RetroLeagueDetailView, and kinds 4 to 7 from RetroLeagueTableView.
        switch (this.kind) {
            case 0:
                return RetroHighlightsQuestionView.initialAnswerState();
            case 1:
                return RetroHighlightsQuestionView.initialRevealState();
            case 2:
                return RetroLeagueDetailView.initialTabState();
            case 3:
                return RetroLeagueDetailView.initialScrollState();
            case 4:
                return RetroLeagueTableView.initialSortState();
            case 5:
                return RetroLeagueTableView.initialFilterState();
            case 6:
                return RetroLeagueTableView.initialPageState();
            case 7:
                return RetroLeagueTableView.initialHighlightState();
            case 8:
                // Kinds 8 to 12 come from RetroLineupView, kinds 13 and 14 from
                // RetroManagerInfoView, and kinds 15 to 18 from RetroManagerPointsView.
                return RetroLineupView.initialFormationState();
            case 9:
                return RetroLineupView.initialSelectionState();
            case 10:
                return RetroLineupView.initialSwapState();
            case 11:
                return RetroLineupView.initialDragState();
            case 12:
                return RetroLineupView.initialBenchState();
            case 13:
                return RetroManagerInfoView.initialEditState();
            case 14:
                return RetroManagerInfoView.initialNameState();
            case 15:
                return RetroManagerPointsView.initialSeasonState();
            case 16:
                return RetroManagerPointsView.initialSortState();
            case 17:
                return RetroManagerPointsView.initialFilterState();
            case 18:
                return RetroManagerPointsView.initialExpandedState();
            case 19:
                // Kind 19 reads RetroManagerResultsView, kind 20 reads RetroMatchResultView, and
                // kinds 21 to 26 read RetroMiscView.
                return RetroManagerResultsView.initialResultsState();
            case 20:
                return RetroMatchResultView.initialMatchState();
            case 21:
                return RetroMiscView.initialMenuState();
            case 22:
                return RetroMiscView.initialDialogState();
            case 23:
                return RetroMiscView.initialToggleState();
            case 24:
                return RetroMiscView.initialInputState();
            case 25:
                return RetroMiscView.initialConfirmState();
            case 26:
                return RetroMiscView.initialAlertState();
            case 27:
                // Kinds 27 and 28 come from RetroNewspaperView.
                return RetroNewspaperView.initialPageIndex();
            case 28:
                return RetroNewspaperView.initialArticleState();
            // Any kind above 28 or below 0 falls through to the player detail value.
            default:
                return RetroPlayerDetailView.initialDetailState();
        }
    }

    /**
     * The kind is the sole constructor argument.
     */
    public RetroViewSupplierDispatcher(int i) {
        this.kind = i;
    }
}
