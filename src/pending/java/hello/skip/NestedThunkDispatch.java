/*
 * Holds another no-argument function and, when invoked, hands it unchanged to one of seven static
 * wrapper methods chosen by caseIndex, returning whatever that method returns. Whether and when
 * the inner action runs is left to the chosen method.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class NestedThunkDispatch implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int caseIndex;
    public final Function0 action;
    public NestedThunkDispatch(int caseIndex, Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return (LeagueTableView.runCheatBlock(action));
            case 1:
                return (RetroContractsView.invokeCallback(action));
            case 2:
                return (RetroStatsView.invokeAction(action));
            case 3:
                return (RetroStatsView.invokeDismiss(action));
            case 4:
                return (SoloContractsView.invokeCallback(action));
            case 5:
                return (SoloHubView.invokeCallback(action));
            // caseIndex 6 and any unlisted value go to SoloPlayerSetupView.invokeCallback.
            default:
                return (SoloPlayerSetupView.invokeCallback(action));
        }
    }
}
