/*
 * Wraps a SoloTransferView so that a no-argument callback can open the buy or sell section or
 * close the transfer view, as chosen by the mode.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class TransferCall implements Function0 {
    public final SoloTransferView view;
    // selects which view callback invoke() runs
    public final int _skipMode;

    public TransferCall(SoloTransferView view, int mode) {
        this.view = view;
        this._skipMode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this._skipMode) {
        case 0:
            return SoloTransferView.onShowBuy(this.view);
        case 1:
            return SoloTransferView.onShowSell(this.view);
        // Mode 2 and any unlisted value dismiss the transfer view.
        default:
            return SoloTransferView.onDismissTransfer(this.view);
        }
    }
}
