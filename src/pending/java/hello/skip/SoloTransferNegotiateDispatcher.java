/*
 * Binds a SoloTransferNegotiateView and an action code into a no-argument Kotlin function. invoke
 * raises or lowers the fee or salary, submits the offer, cancels the negotiation, or dismisses the
 * result on the stored view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloTransferNegotiateDispatcher implements Function0<Object> {
    public final int kind;
    public final SoloTransferNegotiateView view;

    /**
     * Several dispatchers can share one view, and each one fixes a single action through its kind.
     */
    public SoloTransferNegotiateDispatcher(SoloTransferNegotiateView soloTransferNegotiateView, int i) {
        this.kind = i;
        this.view = soloTransferNegotiateView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 adjust the fee and the salary, with even kinds raising and odd kinds
        // lowering. Kind 4 submits and kind 5 cancels.
        switch (this.kind) {
            case 0:
                return SoloTransferNegotiateView.raiseFee(this.view);
            case 1:
                return SoloTransferNegotiateView.lowerFee(this.view);
            case 2:
                return SoloTransferNegotiateView.raiseSalary(this.view);
            case 3:
                return SoloTransferNegotiateView.lowerSalary(this.view);
            case 4:
                return SoloTransferNegotiateView.submitOffer(this.view);
            case 5:
                return SoloTransferNegotiateView.cancelNegotiation(this.view);
            // Any other value dismisses the result.
            default:
                return SoloTransferNegotiateView.dismissResult(this.view);
        }
    }
}
