/*
 * Turns a single SponsorOfferDTO into a no-argument callback that either selects the offer or
 * shows its details, with caseIndex choosing which; only the offer is captured, no view instance.
 */
package hello.skip;

import kicker.online.core.SponsorOfferDTO;

import kotlin.jvm.functions.Function0;

public final class RetroSponsorDispatch implements Function0 {
    public final int caseIndex;
    public final SponsorOfferDTO offer;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        SponsorOfferDTO offer = this.offer;
        switch (caseIndex) {
            case 0:
                return RetroSponsorView.selectOffer(offer);
            // Every nonzero index shows the details.
            default:
                return RetroSponsorView.showOfferDetails(offer);
        }
    }

    public RetroSponsorDispatch(SponsorOfferDTO offer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.offer = offer;
    }
}
