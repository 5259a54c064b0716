/*
 * Carries a Function0 and hands it, on invoke(), to one of seven static view helpers chosen by
 * kind, returning whatever that helper returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ContentBuilderThunk implements Function0 {
    // Selects which closure invoke() runs.
    public final int kind;
    public final Function0 action;

    public ContentBuilderThunk(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                return LeagueTableView.invokeAction(action);
            case 1:
                return RetroContractsView.invokeAction(action);
            case 2:
                return RetroStatsView.invokeAction(action);
            case 3:
                // Kind 3 goes to a separate RetroStatsView helper from kind 2, though both receive
                // the same action.
                return RetroStatsView.invokeCloseAction(action);
            case 4:
                return SoloContractsView.invokeAction(action);
            case 5:
                return SoloHubView.invokeAction(action);
            // Kind 6 and every value outside 0 to 5 land here.
            default:
                return SoloPlayerSetupView.invokeAction(action);
        }
    }
}
