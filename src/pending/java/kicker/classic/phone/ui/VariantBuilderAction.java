/*
 * Holds a SponsorBannerView and a subtitle string. When invoked, it wraps SponsorBannerContent for
 * them in a ComposeBuilder, with the content's variant taken from its own.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class VariantBuilderAction implements Function0<Object> {
    // Selects which content variant invoke() builds.
    public final int variant;
    public final SponsorBannerView sponsorBannerView;
    public final String subtitle;

    public VariantBuilderAction(SponsorBannerView sponsorBannerView, String subtitle, int variant) {
        this.variant = variant;
        this.sponsorBannerView = sponsorBannerView;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int i = this.variant;
        final String str = this.subtitle;
        final SponsorBannerView sponsorBannerView = this.sponsorBannerView;
        // Variants 0 to 2 pass through as is. Every other value, including negatives, becomes 3,
        // so 9 and -1 both build content variant 3.
        switch (i) {
            case 0:
                return new ComposeBuilder(new SponsorBannerContent(sponsorBannerView, str, 0));
            case 1:
                return new ComposeBuilder(new SponsorBannerContent(sponsorBannerView, str, 1));
            case 2:
                return new ComposeBuilder(new SponsorBannerContent(sponsorBannerView, str, 2));
            default:
                return new ComposeBuilder(new SponsorBannerContent(sponsorBannerView, str, 3));
        }
    }
}
