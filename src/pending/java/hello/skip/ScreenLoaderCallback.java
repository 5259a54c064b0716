/*
 * Holds only an index and, when invoked, calls one of thirty parameterless static methods spread
 * over many screen classes, returning its result. Because nothing else is captured, two instances
 * with the same index are interchangeable, and each call repeats the same no-argument call.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ScreenLoaderCallback implements Function0 {
    /**
     * The sole state; it is final, so an instance stays bound to one method for its lifetime.
     */
    public final int caseIndex;

    /**
     * No range check: an out-of-range value is stored as is and later resolves to the default
     * branch.
     */
    public ScreenLoaderCallback(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by the class they call into; for example, indices 0 to 3 all target
        // AttendanceScreen and 23 to 25 target SinnersScreen.
        switch (this.caseIndex) {
            case 0:
                return AttendanceScreen.emptyAction();
            case 1:
                return AttendanceScreen.dismissAction();
            case 2:
                return AttendanceScreen.noOpAction();
            case 3:
                return AttendanceScreen.defaultSelection();
            case 4:
                return BestListScreen.emptyAction();
            case 5:
                return ContractsNegotiateScreen.emptyAction();
            case 6:
                return ContractsNegotiateScreen.dismissAction();
            case 7:
                return FinanceBilanzScreen.emptyAction();
            case 8:
                return FinanceBilanzScreen.dismissAction();
            case 9:
                return FinanceReviewScreen.emptyAction();
            case 10:
                return MannschaftDesJahresScreen.emptyAction();
            case 11:
                return MyTeamStatsScreen.tabletColumnHeaderView();
            case 12:
                return MyTeamStatsScreen.noOpAction();
            case 13:
                return MyTeamStatsScreen.phoneHeaderView();
            case 14:
                return MyTeamStatsScreen.tabletHeaderView();
            case 15:
                // Index 15 is the single route to onAppear2 here.
                return NegotiateScreen.onAppear2();
            case 16:
                return NegotiateScreen.noopAction();
            case 17:
                return PlacementScreen.emptyAction();
            case 18:
                return PromotionRelegationScreen.emptyAction();
            case 19:
                return RankedListScreen.emptyAction();
            case 20:
                return RetroRankedList.emptyAction();
            case 21:
                return RetroRankedList.dismissAction();
            case 22:
                return RetroSponsorView$load$2.emptyOfferList();
            case 23:
                return SinnersScreen.emptyAction();
            case 24:
                return SinnersScreen.dismissAction();
            case 25:
                return SinnersScreen.noOpAction();
            case 26:
                return TopScorersScreen.emptyAction();
            case 27:
                return CheatScenePreview.emptyAction();
            case 28:
                return ContentView.emptyAction();
            // Index 29, any larger value and any negative value reach ContentView.dismissAction.
            default:
                return ContentView.dismissAction();
        }
    }
}
