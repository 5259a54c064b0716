/*
 * Forwards a three-argument call to SoloSponsorView.S4 or L5. Each call passes the captured
 * sponsor contract, two colors and the view, followed by the call's context, its second argument
 * cast to m and the unboxed int. Selector 0 picks S4 and any other value picks L5. Both branches
 * cast and pass the same values in the same order, so they differ only in which method receives
 * them.
 */
package hello.skip;

import kicker.game.core.SponsorContract;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

public final class SoloSponsorComposable implements Function3<Object, Object, Object> {
    public final SponsorContract contract;
    public final int selector;
    public final Color primaryColor;
    public final Color secondaryColor;
    public final SoloSponsorView sponsorView;

    /**
     * All five values are stored unchanged. The colors are passed on primary before secondary, so
     * swapping them here swaps them for both targets.
     */
    public SoloSponsorComposable(SponsorContract sponsorContract, Color primaryColor, Color secondaryColor, SoloSponsorView soloSponsorView, int selector) {
        this.selector = selector;
        this.contract = sponsorContract;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.sponsorView = soloSponsorView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int selector = this.selector;
        switch (selector) {
            case 0: {
                ComposeContext composeContext = (ComposeContext) obj;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
                // A null or non-Integer third argument throws here, before S4 is reached.
                int intValue = ((Integer) obj3).intValue();
                SponsorContract sponsorContract = this.contract;
                Color primaryColor = this.primaryColor;
                Color secondaryColor = this.secondaryColor;
                SoloSponsorView soloSponsorView = this.sponsorView;
                return SoloSponsorView.S4(sponsorContract, primaryColor, secondaryColor, soloSponsorView, composeContext, composer, intValue);
            }
            default: {
                ComposeContext composeContext = (ComposeContext) obj;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
                int intValue = ((Integer) obj3).intValue();
                SponsorContract sponsorContract = this.contract;
                Color primaryColor = this.primaryColor;
                Color secondaryColor = this.secondaryColor;
                SoloSponsorView soloSponsorView = this.sponsorView;
                return SoloSponsorView.L5(sponsorContract, primaryColor, secondaryColor, soloSponsorView, composeContext, composer, intValue);
            }
        }
    }
}
