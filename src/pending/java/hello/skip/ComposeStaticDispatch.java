/*
 * Wraps a fixed label string as a Function3 that renders composable content for one of several
 * screens. The constructor stores the label and a selector. invoke casts its arguments to a
 * ComposeContext, a Compose Composer and an int, then forwards them with the label to the static
 * content method the selector picks and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ComposeStaticDispatch implements Function3 {
    public final String label;
    public final int selector;

    public ComposeStaticDispatch(String label, int selector) {
        this.label = label;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object C, Object comp, Object in) {
        int selector = this.selector;
        String label = this.label;
        ComposeContext thisctx = (ComposeContext) C;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) comp;
        // The third argument is unboxed to int here, so a null value throws NullPointerException
        // before any branch runs. The first two arguments throw ClassCastException if they are not
        // a ComposeContext and a Composer.
        int inv = (Integer) in;
        switch (selector) {
            case 0:
                return ContractsNegotiateScreen.titleContent(label, thisctx, composer, inv);
            case 1:
                return NegotiateScreen.titleContent(label, thisctx, composer, inv);
            case 2:
                return KickerWelcomeView.labelContent(label, thisctx, composer, inv);
            case 3:
                return OnlineView.headerTextContent(label, thisctx, composer, inv);
            case 4:
                return OnlineView.labelTextContent(label, thisctx, composer, inv);
            case 5:
                return RetroLeagueTableView.titleContent(label, thisctx, composer, inv);
            case 6:
                return RetroManagerInfoView.titleContent(label, thisctx, composer, inv);
            case 7:
                return RetroStatsView.headerContent(label, thisctx, composer, inv);
            case 8:
                return RetroStatsView.labelContent(label, thisctx, composer, inv);
            case 9:
                return SoloFinanceView.labelContent(label, thisctx, composer, inv);
            case 10:
                return SoloHubView.titleContent(label, thisctx, composer, inv);
            case 11:
                return SoloHubView.labelContent(label, thisctx, composer, inv);
            case 12:
                return SoloHubView.headerContent(label, thisctx, composer, inv);
            case 13:
                return SoloHubView.captionContent(label, thisctx, composer, inv);
            case 14:
                return SoloManagerInfoView.titleContent(label, thisctx, composer, inv);
            case 15:
                return SoloPlayerSetupView.titleContent(label, thisctx, composer, inv);
            case 16:
                return SoloTransferBuyTabletDetail.titleContent(label, thisctx, composer, inv);
            // Selector 17 and every value outside 0 to 16 reach labelContent on
            // SoloTransferBuyTabletDetail.
            default:
                return SoloTransferBuyTabletDetail.labelContent(label, thisctx, composer, inv);
        }
    }
}
