/*
 * Keeps a title, a subtitle and a tint so that a row of that shape can be composed later by one of
 * fifteen screen methods, all of which take the same six arguments in the same order. invoke casts
 * the ComposeContext, Composer and int arguments and selects the target by variant: 0 to 13 each
 * name one method, and every other value goes to the transfer detail row. The three-argument
 * constructor fixes variant 10, the misc view row.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.Color;
import skip.ui.ComposeContext;

// Composable content lambda for a title/subtitle/tint row; the variant picks the screen that renders it.
public final class ScreenContentLambda implements Function3 {
    public final int variant;

    public final String title;
    public final Color tint;
    public final String subtitle;

    /**
     * Takes the variant explicitly; the argument order here is title, subtitle, tint, which
     * differs from the field order.
     */
    public ScreenContentLambda(String title, String subtitle, Color tint, int variant) {
        this.variant = variant;
        this.title = title; this.subtitle = subtitle; this.tint = tint;
    }
    /**
     * The tint comes before the subtitle here, and this constructor always yields variant 10, so
     * new ScreenContentLambda(t, color, s) renders through SoloMiscView.miscRowContent.
     */
    public ScreenContentLambda(String title, Color tint, String subtitle) {
        this.variant = 10;
        this.title = title; this.tint = tint; this.subtitle = subtitle;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        final ComposeContext c = (ComposeContext) p1;
        final Composer comp = (Composer) p2;
        final int n = (Integer) p3;
        switch (variant) {
            case 0:  return ContractsNegotiateScreen.infoRowContent(title, subtitle, tint, c, comp, n);
            case 1:  return NegotiateScreen.composeInfoRow(title, subtitle, tint, c, comp, n);
            case 2:  return KickerStatusBar.statusItemContent(title, subtitle, tint, c, comp, n);
            case 3:  return RetroBalanceView.balanceRowContent(title, subtitle, tint, c, comp, n);
            case 4:  return RetroTrainingView.trainingRowContent(title, subtitle, tint, c, comp, n);
            case 5:  return SoloContractsView.contractRowContent(title, subtitle, tint, c, comp, n);
            case 6:  return SoloFinanceView.financeRowContent(title, subtitle, tint, c, comp, n);
            case 7:  return SoloFinanceView.financeDetailRowContent(title, subtitle, tint, c, comp, n);
            case 8:  return SoloHubView.hubRowContent(title, subtitle, tint, c, comp, n);
            case 9:  return SoloLoadView.loadRowContent(title, subtitle, tint, c, comp, n);
            case 10: return SoloMiscView.miscRowContent(title, subtitle, tint, c, comp, n);
            case 11: return SoloSponsorView.adInfoCompose(title, subtitle, tint, c, comp, n);
            case 12: return SoloStadiumView.stadiumRowContent(title, subtitle, tint, c, comp, n);
            case 13: return SoloTransferBuyDetailView.transferRowContent(title, subtitle, tint, c, comp, n);
            // Variant 14 and any value outside 0 to 13 reach the transfer detail row.
            default: return SoloTransferBuyDetailView.transferDetailRowContent(title, subtitle, tint, c, comp, n);
        }
    }
}
