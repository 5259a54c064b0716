/*
 * Produces a ComposeBuilder around a SectionBuilder that carries the sponsor offer, title,
 * subtitle and advertising screen captured at construction. invoke takes no arguments, so repeated
 * calls on one instance build equivalent content.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeSectionFactory implements Function0  {
    public final SponsorOffer owner;
    public final String title;
    public final String subtitle;
    public final AdvertisingScreen source;
    public final int variant;

    public TributeSectionFactory(SponsorOffer sponsorOffer, String str, String str2, AdvertisingScreen advertisingScreen, int i) {
        this.variant = i;
        this.owner = sponsorOffer;
        this.title = str;
        this.subtitle = str2;
        this.source = advertisingScreen;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        switch (i) {
            case 0:
                return new ComposeBuilder(new SectionBuilder(this.owner, this.title, this.subtitle, this.source, 0));
            case 1:
                return new ComposeBuilder(new SectionBuilder(this.owner, this.title, this.subtitle, this.source, 1));
            // Only 0 and 1 are forwarded unchanged; any other variant, such as 5 or -1, becomes
            // SectionBuilder variant 2.
            default:
                return new ComposeBuilder(new SectionBuilder(this.owner, this.title, this.subtitle, this.source, 2));
        }
    }
}
