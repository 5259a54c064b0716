/*
 * Defers drawing a sponsor contract in a RetroSponsorView. Mode 0 builds the offer content and any
 * other mode builds the active-contract content. Each builder is given the contract, the view and
 * the isActive flag.
 */
package hello.skip;

import kicker.online.core.SponsorContractDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SponsorCall implements Function3 {
    public final SponsorContractDTO camp;
    public final RetroSponsorView view;
    /**
     * isActive never selects the branch; only the mode does, and the flag is forwarded as given.
     */
    public final boolean isActive;
    // selects which content builder invoke() runs
    public final int _skipMode;

    public SponsorCall(SponsorContractDTO camp, RetroSponsorView view, boolean isActive, int mode) {
        this.camp = camp;
        this.view = view;
        this.isActive = isActive;
        this._skipMode = mode;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (this._skipMode) {
        case 0:
            return RetroSponsorView.sponsorOfferContent(this.camp, this.view, this.isActive, (ComposeContext)context, (Composer)composer, (int)changed);
        default:
            return RetroSponsorView.sponsorActiveContent(this.camp, this.view, this.isActive, (ComposeContext)context, (Composer)composer, (int)changed);
        }
    }
}
