/*
 * Captures a MarketPlayerDTO and a RetroTransferView so a later no-argument invoke can call a
 * handler. It runs onBuy for variant 0, onShowPlayer for 1 and onBid for any other variant. Both
 * constructors set the same two fields, but they take them in opposite order, and the two-argument
 * one fixes variant at 1.
 */
package hello.skip;

import kicker.online.core.MarketPlayerDTO;

import kotlin.jvm.functions.Function0;

public final class RetroTransferThunk implements Function0<Object> {
    // selects which body invoke() runs
    public final int variant;
    public final MarketPlayerDTO p;
    public final RetroTransferView view;

    /**
     * The view comes first here, whereas the other constructor takes the player first.
     */
    public RetroTransferThunk(RetroTransferView retroTransferView, MarketPlayerDTO marketPlayerDTO) {
        this.variant = 1;
        this.view = retroTransferView;
        this.p = marketPlayerDTO;
    }

    public RetroTransferThunk(MarketPlayerDTO marketPlayerDTO, RetroTransferView retroTransferView, int variant) {
        this.variant = variant;
        this.p = marketPlayerDTO;
        this.view = retroTransferView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RetroTransferView.onBuy(this.view, this.p);
            case 1:
                return RetroTransferView.onShowPlayer(this.view, this.p);
            default:
                return RetroTransferView.onBid(this.view, this.p);
        }
    }
}
