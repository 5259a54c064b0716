/*
 * Defers building text for seventeen labels, titles and subtitles across several screens. The
 * captured string is handed to the provider that the selector picks only when invoke() is called,
 * and that provider's result is returned as is.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class StringCallback implements Function0 {
    // Selects which method invoke() forwards the captured string to.
    public final int $id;
    /**
     * The only input that every provider receives; two instances with the same string but
     * different selectors reach different providers.
     */
    public final String  kids;

    public StringCallback(String newKids, int functionId) {
        this.$id = functionId;
        kids = newKids;
    }

    @Override
    public final Object invoke() {
        // Ids index providers across unrelated screens, so one id stands for a screen and a role
        // together; reordering the cases changes the result for every caller.
        switch ($id) {
            case 0: return ContractsNegotiateScreen.labelProvider(kids);
            case 1: return NegotiateScreen.labelProvider(kids);
            case 2: return OnlineView.textProvider(kids);
            case 3: return OnlineView.labelProvider(kids);
            case 4: return RetroLeagueTableView.labelProvider(kids);
            case 5: return RetroManagerInfoView.labelProvider(kids);
            case 6: return RetroStatsView.titleProvider(kids);
            case 7: return RetroStatsView.labelProvider(kids);
            case 8: return SoloFinanceView.labelProvider(kids);
            case 9: return SoloHubView.textProvider(kids);
            case 10: return SoloHubView.titleProvider(kids);
            case 11: return SoloHubView.subtitleProvider(kids);
            case 12: return SoloHubView.labelProvider(kids);
            case 13: return SoloManagerInfoView.labelProvider(kids);
            case 14: return SoloPlayerSetupView.labelProvider(kids);
            case 15: return SoloTransferBuyTabletDetail.labelProvider(kids);
             // Selector 16 and any unmatched value use the tablet detail title provider.
             default: return SoloTransferBuyTabletDetail.titleProvider(kids);
}}}
