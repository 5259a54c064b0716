/*
 * Holds a title, a subtitle and a Color tint and turns them into a no-argument builder for an info
 * row, with caseIndex choosing which of fifteen static builders across many screens receives the
 * three values. Every branch passes title, subtitle and tint in that order, so a new case needs a
 * builder with that signature. The four-argument constructor takes the index directly; the
 * three-argument one, with tint before subtitle, always targets case 10.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class ScreenTitleDispatch implements Function0 {
    public final int caseIndex;
    public final String title;
    public final String subtitle;
    public final Color tint;

    @Override
    public final Object invoke() {
        // The switch reads title straight from the field; subtitle and tint are copied into locals
        // declared in case 0 and only reassigned in later cases, which Java allows because the
        // whole switch body is one scope.
        switch (caseIndex) {
            case 0:
                String subtitle = this.subtitle;
                Color tint = this.tint;
                return ContractsNegotiateScreen.buildInfoRow(title, subtitle, tint);
            case 1:
                subtitle = this.subtitle;
                tint = this.tint;
                return NegotiateScreen.buildInfoRow(title, subtitle, tint);
            case 2:
                subtitle = this.subtitle;
                tint = this.tint;
                return KickerStatusBar.statusItem(title, subtitle, tint);
            case 3:
                subtitle = this.subtitle;
                tint = this.tint;
                return RetroBalanceView.balanceRow(title, subtitle, tint);
            case 4:
                subtitle = this.subtitle;
                tint = this.tint;
                return RetroTrainingView.trainingInfoRow(title, subtitle, tint);
            case 5:
                subtitle = this.subtitle;
                tint = this.tint;
                return SoloContractsView.contractInfoRow(title, subtitle, tint);
            case 6:
                subtitle = this.subtitle;
                tint = this.tint;
                return SoloFinanceView.financeInfoRow(title, subtitle, tint);
            case 7:
                subtitle = this.subtitle;
                tint = this.tint;
                return SoloFinanceView.financeSummaryRow(title, subtitle, tint);
            case 8:
                subtitle = this.subtitle;
                tint = this.tint;
                return SoloHubView.hubInfoRow(title, subtitle, tint);
            case 9:
                subtitle = this.subtitle;
                tint = this.tint;
                return SoloLoadView.loadInfoRow(title, subtitle, tint);
            case 10:
                tint = this.tint;
                // The assignments are in swapped order here, but the call still receives the same
                // three values.
                subtitle = this.subtitle;
                return SoloMiscView.miscInfoRow(title, subtitle, tint);
            case 11:
                subtitle = this.subtitle;
                tint = this.tint;
                return SoloSponsorView.adInfoView(title, subtitle, tint);
            case 12:
                subtitle = this.subtitle;
                tint = this.tint;
                return SoloStadiumView.stadiumInfoRow(title, subtitle, tint);
            case 13:
                subtitle = this.subtitle;
                tint = this.tint;
                return SoloTransferBuyDetailView.detailInfoRow(title, subtitle, tint);
            // Index 14 and any value outside 0 to 13 reach detailSummaryRow.
            default:
                subtitle = this.subtitle;
                tint = this.tint;
                return SoloTransferBuyDetailView.detailSummaryRow(title, subtitle, tint);
        }
    }

    public ScreenTitleDispatch(String title, String subtitle, Color tint, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.tint = tint;
    }

    /**
     * Putting tint before subtitle is what separates this overload from the four-argument one; it
     * always produces case 10, SoloMiscView.miscInfoRow.
     */
    public ScreenTitleDispatch(String title, Color tint, String subtitle) {
        this.caseIndex = 10;
        this.title = title;
        this.tint = tint;
        this.subtitle = subtitle;
    }
}
