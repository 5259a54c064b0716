/*
 * Zero-argument callback bound to a sponsor banner view and one sponsor offer. Variant 0 loads the
 * offer into the banner's state. Any other variant builds content for the pair inside a
 * ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.TributeSponsorOffer;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ProfileFieldsUpdater implements Function0 {
    public final int variant;
    public final SponsorBannerView sponsorBannerView;
    public final TributeSponsorOffer tributeSponsorOffer;

    public ProfileFieldsUpdater(SponsorBannerView sponsorBannerView, TributeSponsorOffer tributeSponsorOffer, int variant) {
        this.variant = variant;
        this.sponsorBannerView = sponsorBannerView;
        this.tributeSponsorOffer = tributeSponsorOffer;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        TributeSponsorOffer tributeSponsorOffer = this.tributeSponsorOffer;
        SponsorBannerView sponsorBannerView = this.sponsorBannerView;
        switch (variant) {
            case 0:
                sponsorBannerView.label.setWrappedValue(tributeSponsorOffer.label);
                // minValue is written to pendingIndex and maxValue to cursorIndex. After that the
                // selected index is set to 4, whatever the offer contains.
                sponsorBannerView.pendingIndex.setWrappedValue(tributeSponsorOffer.minValue);
                sponsorBannerView.cursorIndex.setWrappedValue(tributeSponsorOffer.maxValue);
                sponsorBannerView.setSelectedIndex(4);
                return kotlin.Unit.INSTANCE;
            default:
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.h(15, sponsorBannerView, tributeSponsorOffer));
        }
    }
}
