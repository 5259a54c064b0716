/*
 * Wraps two static SoloTransferSellView methods as a no-argument Kotlin function, passing the
 * stored Player, Color and view in that order.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

// Runs one of SoloTransferSellView's closures over a player, chosen by the branch index.
public final class SoloTransferSellViewThunk implements Function0<Object> {
    public final Player player;
    public final int $branch;
    public final Color color;
    public final SoloTransferSellView view;

    public SoloTransferSellViewThunk(Player player, Color color, SoloTransferSellView view, int $branch) {
        this.$branch = $branch;
        this.player = player;
        this.color = color;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Only branch 0 calls confirmSale, and every other value, including negatives, calls
        // cancelSale with the same three values.
        switch ($branch) {
            case 0:
                return SoloTransferSellView.confirmSale(player, color, view);
            default:
                return SoloTransferSellView.cancelSale(player, color, view);
        }
    }
}
