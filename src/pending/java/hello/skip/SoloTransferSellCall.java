/*
 * Captures a SoloTransferSellView and a kind number as a no-argument callback. The callback runs
 * one of twelve static SoloTransferSellView handlers on the view and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the SoloTransferSellView actions, chosen by {@link #kind}.
 */
public final class SoloTransferSellCall implements Function0 {
    /**
     * Values 0 to 10 each map to one handler. Kind 11 and any other value reach onSellClose.
     */
    public final int kind;
    public final SoloTransferSellView view;

    public SoloTransferSellCall(SoloTransferSellView soloTransferSellView, int i) {
        this.kind = i;
        this.view = soloTransferSellView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Paired actions sit next to each other, such as 2 onConfirmSell and 3
        // onDismissSellConfirm, or 8 onRaiseSellPrice and 9 onLowerSellPrice. An off-by-one kind
        // therefore runs the neighbouring action of the pair.
        switch (this.kind) {
            case 0:
                return SoloTransferSellView.onSellTap(this.view);
            case 1:
                return SoloTransferSellView.onCancelSellTap(this.view);
            case 2:
                return SoloTransferSellView.onConfirmSell(this.view);
            case 3:
                return SoloTransferSellView.onDismissSellConfirm(this.view);
            case 4:
                return SoloTransferSellView.onShowSellOffers(this.view);
            case 5:
                return SoloTransferSellView.onHideSellOffers(this.view);
            case 6:
                return SoloTransferSellView.onAcceptSellOffer(this.view);
            case 7:
                return SoloTransferSellView.onDeclineSellOffer(this.view);
            case 8:
                return SoloTransferSellView.onRaiseSellPrice(this.view);
            case 9:
                return SoloTransferSellView.onLowerSellPrice(this.view);
            case 10:
                return SoloTransferSellView.onSellAppear(this.view);
            default:
                return SoloTransferSellView.onSellClose(this.view);
        }
    }
}
