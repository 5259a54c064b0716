/*
 * Binds one negotiation row and its SoloTransferNegotiateView into a no-argument callback that
 * runs one of five row actions: increase, decrease, accept, reject or reset. Each action receives
 * the row first and the view second, whichever constructor built the instance.
 */
package hello.skip;

public final class NegotiateRowAction implements kotlin.jvm.functions.Function0 {
    // Selects which view callback invoke() dispatches to.
    public final int index;
    public final SoloTransferNegotiateView.Row row;
    public final SoloTransferNegotiateView view;

    /**
     * Both constructors store the same three fields. They differ only in parameter order, with the
     * view first in the second form.
     */
    public NegotiateRowAction(SoloTransferNegotiateView.Row row, SoloTransferNegotiateView view, int index) {
        this.index = index;
        this.row = row;
        this.view = view;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloTransferNegotiateView.increaseAction(this.row, this.view);
                break;
            case 1:
                rv = SoloTransferNegotiateView.decreaseAction(this.row, this.view);
                break;
            case 2:
                rv = SoloTransferNegotiateView.acceptAction(this.row, this.view);
                break;
            case 3:
                rv = SoloTransferNegotiateView.rejectAction(this.row, this.view);
                break;
            // Index 4 and every other unlisted value run the reset action.
            default:
                rv = SoloTransferNegotiateView.resetAction(this.row, this.view);
                break;
        }
        return rv;
    }

    public NegotiateRowAction(SoloTransferNegotiateView view, SoloTransferNegotiateView.Row row, int index) {
        this.index = index;
        this.view = view;
        this.row = row;
    }
}
