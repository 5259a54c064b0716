/*
 * Binds a RetroSponsorView, a label and a SponsorOfferDTO into a zero-argument Function0. invoke()
 * forwards all three to one of six static offer actions on the view class, and kind decides which
 * one. The two constructors differ only in argument order and in how kind is set.
 */
package hello.skip;

import kicker.online.core.SponsorOfferDTO;

import kotlin.jvm.functions.Function0;

public final class RetroSponsorAction implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    public final String label;
    public final RetroSponsorView view;
    /**
     * This three-argument constructor always sets kind to 1, so its objects always run
     * declineOffer.
     */
    public RetroSponsorAction(RetroSponsorView retroSponsorView, String str, SponsorOfferDTO sponsorOfferDTO) {
        this.kind = 1;
        this.view = retroSponsorView;
        this.label = str;
        this.offer = sponsorOfferDTO;
    }
    public final SponsorOfferDTO offer;
    /**
     * This general constructor takes kind from its last argument. For example, kind 2 gives
     * showOfferDetails.
     */
    public RetroSponsorAction(SponsorOfferDTO sponsorOfferDTO, String str, RetroSponsorView retroSponsorView, int i) {
        this.kind = i;
        this.offer = sponsorOfferDTO;
        this.label = str;
        this.view = retroSponsorView;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RetroSponsorView.acceptOffer(this.view, this.label, this.offer);
            case 1:
                return RetroSponsorView.declineOffer(this.view, this.label, this.offer);
            case 2:
                return RetroSponsorView.showOfferDetails(this.view, this.label, this.offer);
            case 3:
                return RetroSponsorView.negotiateOffer(this.view, this.label, this.offer);
            case 4:
                return RetroSponsorView.confirmOffer(this.view, this.label, this.offer);
            // The default branch catches kind 5 and every value outside 0 to 5, so those run
            // dismissOffer.
            default:
                return RetroSponsorView.dismissOffer(this.view, this.label, this.offer);
        }
    }
}
