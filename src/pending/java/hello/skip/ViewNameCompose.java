/*
 * Renders a single captured string through one of eighteen text composables, such as titles,
 * headers, labels and step buttons. These builders are spread over the negotiation, welcome,
 * online, retro, finance, hub, manager, setup and transfer-detail screens. Kind alone selects the
 * builder, and the string is the only captured data, so the same name can be shown in different
 * roles just by changing kind. Each call passes the ComposeContext, Composer and unboxed int from
 * invoke straight through.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ViewNameCompose implements Function3 {
    /**
     * Fixed per instance. Values 0 to 16 map to their own builder, and anything else goes to
     * SoloTransferBuyTabletDetail.composeDetailText.
     */
    public final int kind;
    /**
     * The only data each builder receives besides the composition arguments. It is passed without
     * checks, so null handling rests on the builder.
     */
    public final String name;

    public ViewNameCompose(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts run on every call, so a caller must pass a ComposeContext, a Composer and a
        // non-null Integer. Otherwise the call fails with ClassCastException or
        // NullPointerException before any builder runs.
        switch (this.kind) {
            case 0:
                return ContractsNegotiateScreen.composeTitle(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return NegotiateScreen.composeTabletStepButton(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return KickerWelcomeView.composeSubtitle(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return OnlineView.composeInfoText(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return OnlineView.composeHeaderText(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return RetroLeagueTableView.composeColumnHeader(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return RetroManagerInfoView.composeSectionHeader(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                // Kinds 7 and 8 both target RetroStatsView, and kinds 10 to 13 all target
                // SoloHubView; they differ only in the builder.
                return RetroStatsView.composeStatHeader(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return RetroStatsView.composeStatLabel(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return SoloFinanceView.composeSectionTitle(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return SoloHubView.composeTileTitle(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return SoloHubView.composeBadgeText(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return SoloHubView.composeMenuLabel(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                return SoloHubView.composeNewsText(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 14:
                return SoloManagerInfoView.composeInfoLabel(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 15:
                return SoloPlayerSetupView.composeFieldLabel(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 16:
                return SoloTransferBuyTabletDetail.composeSectionTitle(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloTransferBuyTabletDetail.composeDetailText(name, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
