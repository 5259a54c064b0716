/*
 * Keeps a fixed selector and, on each invoke, calls one static no-argument action drawn from
 * several view types, returning whatever that action returns. There is no other state, so
 * instances with the same selector behave identically.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Calls one of several view actions, chosen by the selector given at construction.
public final class ViewSupplier implements Function0 {
    /**
     * Set only in the constructor. Values 0 to 28 select named cases, and any other value selects
     * evaluationAction.
     */
    public final int $selector;

    public ViewSupplier(int selector) {
        this.$selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 3 returns OnlineTributeRepoA.unitValue(), and selectors 4 through 18
        // step through onlineAction to onlineAction15 in order.
        switch ($selector) {
            case 0: return LeagueTableView.buildVoiceBarView4();
            case 1: return LeagueTableView.dfbOutcomeDismiss();
            case 2: return MainActivity.mainAction();
            case 3: return OnlineTributeRepoA.unitValue();
            case 4: return OnlineView.onlineAction();
            case 5: return OnlineView.onlineAction2();
            case 6: return OnlineView.onlineAction3();
            case 7: return OnlineView.onlineAction4();
            case 8: return OnlineView.onlineAction5();
            case 9: return OnlineView.onlineAction6();
            case 10: return OnlineView.onlineAction7();
            case 11: return OnlineView.onlineAction8();
            case 12: return OnlineView.onlineAction9();
            case 13: return OnlineView.onlineAction10();
            case 14: return OnlineView.onlineAction11();
            case 15: return OnlineView.onlineAction12();
            case 16: return OnlineView.onlineAction13();
            case 17: return OnlineView.onlineAction14();
            case 18: return OnlineView.onlineAction15();
            case 19: return OriginalBackground.backgroundAction();
            case 20: return OriginalListRow.listRowAction();
            case 21: return PackageSupportKt.supportAction();
            case 22: return RetroBalanceView.balanceAction();
            case 23: return RetroContractsView.retroContractsAction();
            case 24: return RetroContractsView.retroContractsAction2();
            case 25: return RetroContractsView.retroContractsAction3();
            case 26: return RetroDFBAnnouncementView.announcementAction();
            case 27: return RetroDFBOpenerView.openerAction();
            case 28: return RetroDFBOpenerView.openerAction2();
            // Reached by 29 and by every out-of-range value, so an unexpected selector runs
            // evaluationAction without any error.
            default: return RetroEvaluationView.evaluationAction();
        }
    }
}
