/*
 * Renders the header or the offer part for one player on a SoloTransferSellView. It holds the view
 * and the player and takes the context, composer and index when called.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloTransferSellRenderer implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final SoloTransferSellView view;
    public final Player player;

    public SoloTransferSellRenderer(SoloTransferSellView view, Player player, int variant) {
        this.variant = variant;
        this.view = view;
        this.player = player;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object indexArg) {
        int variant = this.variant;
        Player player = this.player;
        SoloTransferSellView view = this.view;
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // A null index fails with NullPointerException when it is unboxed.
        int index = (Integer) indexArg;
        // Variant 0 renders the header and any other value the offer, with the same view and
        // player.
        switch (variant) {
            case 0:
                return SoloTransferSellView.playerHeaderContent(view, player, context, composer, index);
            default:
                return SoloTransferSellView.playerOfferContent(view, player, context, composer, index);
        }
    }
}
