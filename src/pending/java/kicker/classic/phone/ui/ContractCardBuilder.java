/*
 * Deferred builder: on every call it wraps a new ContractCardContent for the captured sponsor
 * offer, title, subtitle and banner view in a ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.TributeSponsorOffer;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ContractCardBuilder implements Function0 {
    public final int variant;
    public final TributeSponsorOffer tributeSponsorOffer;
    public final String title;
    public final String subtitle;
    /**
     * Passed through unchanged; invoke reads no other field for its own logic.
     */
    public final SponsorBannerView sponsorBannerView;

    public ContractCardBuilder(TributeSponsorOffer tributeSponsorOffer, String title, String subtitle, SponsorBannerView sponsorBannerView, int variant) {
        this.variant = variant;
        this.tributeSponsorOffer = tributeSponsorOffer;
        this.title = title;
        this.subtitle = subtitle;
        this.sponsorBannerView = sponsorBannerView;
    }

    @Override
    public final Object invoke() {
        // Variant 0 selects content variant 0. Every other value, not only 1, selects content
        // variant 1.
        switch (variant) {
            case 0:
                return new ComposeBuilder(new ContractCardContent(tributeSponsorOffer, title, subtitle, sponsorBannerView, 0));
            default:
                return new ComposeBuilder(new ContractCardContent(tributeSponsorOffer, title, subtitle, sponsorBannerView, 1));
        }
    }
}
