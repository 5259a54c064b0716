/*
 * Captures a player, a color and a view, and forwards them with the Compose arguments to either
 * the summary or the detail content function of SoloTransferSellView.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.Color;
import skip.ui.ComposeContext;

// Composable content lambda; kind selects which view function is called with the captured player.
public final class TransferSellLambda implements Function3 {
    public final int kind;
    public final Player player;
    public final Color color;
    public final SoloTransferSellView view;

    public TransferSellLambda(Player player, Color color, SoloTransferSellView view, int kind) {
        this.kind = kind;
        this.player = player;
        this.color = color;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            // Only kind 0 selects playerSummaryContent; every other value, including negatives,
            // calls playerDetailContent.
            case 0: return SoloTransferSellView.playerSummaryContent(player, color, view, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            default: return SoloTransferSellView.playerDetailContent(player, color, view, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
        }
    }
}
