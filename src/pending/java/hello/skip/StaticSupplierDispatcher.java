/*
 * Acts as a no-argument Kotlin function holding only a kind code. invoke uses that code to call
 * one of thirty static methods across the RetroTeamSelectView, RetroTitleView, RetroTrainingView,
 * RetroTransferView, ScenarioEditView and Solo view classes, and returns that method's result. No
 * instance is captured, so the outcome depends only on the kind and on those static methods.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class StaticSupplierDispatcher implements Function0<Object> {
    /**
     * The sole state, used only to choose the branch.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 come from RetroTeamSelectView, kinds 4 to 8 from RetroTitleView, kinds 9
        // and 10 from RetroTrainingView, and kinds 11 to 14 from RetroTransferView.
        switch (this.kind) {
            case 0:
                return RetroTeamSelectView.initialTeamSelection();
            case 1:
                return RetroTeamSelectView.initialLeagueFilter();
            case 2:
                return RetroTeamSelectView.initialSearchText();
            case 3:
                return RetroTeamSelectView.initialConfirmState();
            case 4:
                return RetroTitleView.initialMenuSelection();
            case 5:
                return RetroTitleView.initialAnimationState();
            case 6:
                return RetroTitleView.initialBlinkState();
            case 7:
                return RetroTitleView.initialSlotState();
            case 8:
                return RetroTitleView.initialCreditsState();
            case 9:
                return RetroTrainingView.initialTrainingFocus();
            case 10:
                return RetroTrainingView.initialIntensityState();
            case 11:
                return RetroTransferView.initialMarketFilter();
            case 12:
                return RetroTransferView.initialOfferState();
            case 13:
                return RetroTransferView.initialSortOrder();
            case 14:
                return RetroTransferView.initialSearchState();
            // Kinds 15 to 20 come from ScenarioEditView, and kinds 21 to 24 from
            // SoloContractsView.
            case 15:
                return ScenarioEditView.initialTeamState();
            case 16:
                return ScenarioEditView.initialBudgetState();
            case 17:
                return ScenarioEditView.initialDivisionState();
            case 18:
                return ScenarioEditView.initialSeasonState();
            case 19:
                return ScenarioEditView.initialNameState();
            case 20:
                return ScenarioEditView.initialDifficultyState();
            case 21:
                return SoloContractsView.initialSortOrder();
            case 22:
                return SoloContractsView.initialFilterState();
            case 23:
                return SoloContractsView.initialOfferState();
            case 24:
                return SoloContractsView.initialDialogState();
            // Kind 25 reads SoloCupResultView and kind 26 reads SoloCupResultsView, which are two
            // different classes. Kinds 27 and 28 read SoloEvaluationView.
            case 25:
                return SoloCupResultView.initialRoundState();
            case 26:
                return SoloCupResultsView.initialCupState();
            case 27:
                return SoloEvaluationView.initialSideState();
            case 28:
                return SoloEvaluationView.initialRatingState();
            // Every kind above 28 or below 0 returns the evaluation player selection.
            default:
                return SoloEvaluationView.initialPlayerSelection();
        }
    }

    /**
     * The kind is the only constructor argument.
     */
    public StaticSupplierDispatcher(int i) {
        this.kind = i;
    }
}
