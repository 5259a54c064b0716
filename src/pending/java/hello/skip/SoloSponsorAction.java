/*
 * Binds a SoloSponsorView and a SponsorContract.SponsorSlot as a Function0 that runs one of two
 * static slot actions, chosen by kind.
 */
package hello.skip;

import kicker.game.core.SponsorContract;

import kotlin.jvm.functions.Function0;

public final class SoloSponsorAction implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    public final SponsorContract.SponsorSlot slot;
    public final SoloSponsorView view;
    public SoloSponsorAction(SoloSponsorView soloSponsorView, SponsorContract.SponsorSlot sponsorSlot, int i) {
        this.kind = i;
        this.view = soloSponsorView;
        this.slot = sponsorSlot;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SoloSponsorView.slotSponsorView(this.view, this.slot);
            // Every kind other than 0 runs selectBannerSlot with the same view and slot.
            default:
                return SoloSponsorView.selectBannerSlot(this.view, this.slot);
        }
    }
}
