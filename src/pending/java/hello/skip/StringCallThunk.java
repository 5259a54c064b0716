/*
 * Wraps one captured String into a no-argument callback whose invoke() forwards that string to one
 * of seventeen static text or id actions on the screen and view classes. Which action runs is
 * chosen by caseId. Each call site builds its own instance with its own case number, and the
 * chosen action's result is returned unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class StringCallThunk implements Function0 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    /**
     * The string handed to whichever action caseId selects; it is passed on as is, so a null
     * stored here reaches the target method.
     */
    public final String argument;

    public StringCallThunk(String str, int i) {
        this.caseId = i;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        String str = this.argument;
        switch (i) {
            case 0:
                return ContractsNegotiateScreen.textAction(str);
            case 1:
                return NegotiateScreen.textAction(str);
            case 2:
                return OnlineView.textAction(str);
            case 3:
                return OnlineView.id(str);
            case 4:
                return RetroLeagueTableView.textAction(str);
            case 5:
                return RetroManagerInfoView.textAction(str);
            case 6:
                return RetroStatsView.textAction(str);
            case 7:
                return RetroStatsView.detailTextAction(str);
            case 8:
                return SoloFinanceView.textAction(str);
            case 9:
                return SoloHubView.textAction(str);
            case 10:
                return SoloHubView.detailTextAction(str);
            case 11:
                return SoloHubView.confirmTextAction(str);
            case 12:
                return SoloHubView.dismissTextAction(str);
            case 13:
                return SoloManagerInfoView.textAction(str);
            case 14:
                return SoloPlayerSetupView.textAction(str);
            case 15:
                return SoloTransferBuyTabletDetail.textAction(str);
            // Every caseId not matched above, such as 16, -1 or 99, lands here and calls
            // SoloTransferBuyTabletDetail.detailTextAction.
            default:
                return SoloTransferBuyTabletDetail.detailTextAction(str);
        }
    }
}
