/*
 * Wraps six no-argument factories for default state values of the transfer sell, transfer and
 * world-select views, one per kind. Nothing is captured but kind, so every invoke calls the chosen
 * static factory again rather than reusing an earlier result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class TransferSellViewCall implements Function0 {
    public final int kind;

    public TransferSellViewCall(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SoloTransferSellView.defaultSellState();
            case 1:
                return SoloTransferSellView.defaultOfferState();
            case 2:
                return SoloTransferSellView.defaultSelection();
            case 3:
                return SoloTransferView.defaultTabState();
            case 4:
                return SoloTransferView.defaultFilterState();
            default:
                return SoloWorldSelectView.defaultWorldSelection();
        }
    }
}
