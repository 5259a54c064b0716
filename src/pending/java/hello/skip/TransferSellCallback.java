/*
 * Binds a SoloTransferSellView and exposes either handleTapRow or row as a one-argument function
 * of a Player.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

public final class TransferSellCallback implements Function1 {
    // Selects which handler invoke runs.
    public final int id;
    public final SoloTransferSellView sellView;

    public TransferSellCallback(SoloTransferSellView sellView, int id) {
        this.id = id;
        this.sellView = sellView;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = this.id;
        SoloTransferSellView sellView = this.sellView;
        // The cast runs before the switch, so a non-Player argument fails for both ids.
        Player player = (Player) arg;
        // Id 0 calls handleTapRow; every other id calls row.
        switch (id) {
            case 0:
                return SoloTransferSellView.handleTapRow(sellView, player);
            default:
                return SoloTransferSellView.row(sellView, player);
        }
    }
}
