/*
 * Holds a SponsorBannerView, an items Array, a title and a subtitle. When invoked, it wraps
 * TeamLineupContent built from them in a ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class TeamLineupBuilderAction implements Function0<Object> {
    // Selects which content variant invoke() builds.
    public final int variant;
    public final Array items;
    public final SponsorBannerView sponsorBannerView;
    public final String title;
    public final String subtitle;

    /**
     * This form fixes variant to 0, which invoke turns into the content constructor that takes no
     * variant number.
     */
    public TeamLineupBuilderAction(SponsorBannerView sponsorBannerView, Array items, String title, String subtitle) {
        this.variant = 0;
        this.sponsorBannerView = sponsorBannerView;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new ComposeBuilder(new TeamLineupContent(sponsorBannerView, items, title, subtitle));
            case 1:
                // Variant 1 passes 1 explicitly, and any other non-zero value passes 2, so 5
                // builds the same content as 2.
                return new ComposeBuilder(new TeamLineupContent(1, title, subtitle, sponsorBannerView, items));
            default:
                return new ComposeBuilder(new TeamLineupContent(2, title, subtitle, sponsorBannerView, items));
        }
    }

    /**
     * With variant first, this form lets callers choose 1 or 2. Passing 0 gives the same content
     * as the four-argument form.
     */
    public TeamLineupBuilderAction(int variant, String title, String subtitle, SponsorBannerView sponsorBannerView, Array items) {
        this.variant = variant;
        this.items = items;
        this.sponsorBannerView = sponsorBannerView;
        this.title = title;
        this.subtitle = subtitle;
    }
}
