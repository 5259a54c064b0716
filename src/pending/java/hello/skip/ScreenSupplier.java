/*
 * Holds a fixed selector and, each time invoke runs, forwards to one static no-argument screen
 * action and returns that action's result unchanged. The selector is set once in the constructor
 * and never changes, so a given instance always reaches the same target. No other state is kept,
 * and the only ordering needed is to construct before invoking.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Calls one of several screen actions, chosen by the selector given at construction.
public final class ScreenSupplier implements Function0 {
    /**
     * Public but final, so other code can read it and nothing can change it after construction.
     * Values 0 to 28 pick a named case, and any other value, negative or above 28, falls to the
     * default.
     */
    public final int $selector;

    public ScreenSupplier(int selector) {
        this.$selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: a selector of 7 calls FinanceBilanzScreen.bilanzAction, while 29 and -1 both
        // reach ContentView.contentAction2.
        switch ($selector) {
            case 0: return AttendanceScreen.attendanceAction();
            case 1: return AttendanceScreen.attendanceAction2();
            case 2: return AttendanceScreen.attendanceAction3();
            case 3: return AttendanceScreen.attendanceAction4();
            case 4: return BestListScreen.bestListAction();
            case 5: return ContractsNegotiateScreen.negotiateContractAction();
            case 6: return ContractsNegotiateScreen.negotiateContractAction2();
            case 7: return FinanceBilanzScreen.bilanzAction();
            case 8: return FinanceBilanzScreen.bilanzAction2();
            case 9: return FinanceReviewScreen.reviewAction();
            case 10: return MannschaftDesJahresScreen.teamOfYearAction();
            case 11: return MyTeamStatsScreen.teamStatsAction();
            case 12: return MyTeamStatsScreen.teamStatsAction2();
            case 13: return MyTeamStatsScreen.teamStatsAction3();
            case 14: return MyTeamStatsScreen.teamStatsAction4();
            case 15: return NegotiateScreen.negotiateAction();
            case 16: return NegotiateScreen.negotiateAction2();
            case 17: return PlacementScreen.placementAction();
            case 18: return PromotionRelegationScreen.promotionAction();
            case 19: return RankedListScreen.rankedListAction();
            case 20: return RetroRankedList.retroRankedAction();
            case 21: return RetroRankedList.retroRankedAction2();
            case 22: return RetroSponsorView$load$2.loadAction();
            case 23: return SinnersScreen.sinnersAction();
            case 24: return SinnersScreen.sinnersAction2();
            case 25: return SinnersScreen.sinnersAction3();
            case 26: return TopScorersScreen.topScorersAction();
            case 27: return CheatScenePreview.previewAction();
            case 28: return ContentView.contentAction();
            default: return ContentView.contentAction2();
        }
    }
}
