/*
 * Lets SoloSponsorView hand out no-argument actions that each call one of eighteen static helpers
 * with the stored view. The variant, fixed at construction, is the only thing that selects the
 * helper. The switch maps 0 to selectJerseySlot, 17 to tabletBuilder, and each value in between to
 * the helper listed for it, returning that helper's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloSponsorAction2 implements Function0 {

    public final SoloSponsorView view;
    public final int variant;

    /**
     * No check ties the variant to a valid case; values outside 0 to 16 all fall through to the
     * default branch.
     */
    public SoloSponsorAction2(SoloSponsorView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SoloSponsorView.selectJerseySlot(view);
            case 1:
                return SoloSponsorView.evaluateFlowState(view);
            case 2:
                return SoloSponsorView.evaluateOfferState(view);
            case 3:
                return SoloSponsorView.statusState(view);
            case 4:
                return SoloSponsorView.reloadTickState(view);
            case 5:
                return SoloSponsorView.flowStageState(view);
            case 6:
                return SoloSponsorView.pendingSlotState(view);
            case 7:
                return SoloSponsorView.pendingSlotState2(view);
            case 8:
                return SoloSponsorView.acceptedNameState(view);
            case 9:
                return SoloSponsorView.acceptedPaymentState(view);
            case 10:
                return SoloSponsorView.acceptedFlowReset(view);
            case 11:
                return SoloSponsorView.sponsorBlockView(view);
            case 12:
                return SoloSponsorView.sponsorBackAction(view);
            case 13:
                return SoloSponsorView.classicSponsorContent(view);
            case 14:
                return SoloSponsorView.jerseyAndBannersView(view);
            case 15:
                return SoloSponsorView.confirmAction(view);
            case 16:
                return SoloSponsorView.dismissAction(view);
            // Catches 17 and any value the cases above do not name.
            default:
                return SoloSponsorView.tabletBuilder(view);
        }
    }
}
