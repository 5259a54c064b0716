/*
 * Runs one of two banner callbacks chosen by kind. Kind 0 builds a ComposeBuilder around
 * BannerContent code 1 for the banner, and any other kind invokes the banner's stored action.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeBannerAction implements Function0 {
    public final int kind;
    public final TributeSeasonBannerView banner;

    public TributeBannerAction(TributeSeasonBannerView tributeSeasonBannerView, int kind) {
        this.kind = kind;
        this.banner = tributeSeasonBannerView;
    }

    @Override
    public final Object invoke() {
        TributeSeasonBannerView tributeSeasonBannerView = this.banner;
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new BannerContent(tributeSeasonBannerView, 1));
            // Every kind except 0 falls here, so the banner's action runs and Unit is returned.
            default:
                tributeSeasonBannerView.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
