/*
 * Composable body for SoloTransferRemoveView that pairs the view with one Player and renders one
 * of three remove contents. The two-argument constructor defaults the selector to 0. The
 * three-argument one takes the view and player in the same order and adds an explicit selector.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class TransferRemoveComposable implements Function3<Object, Object, Object, Object> {
    @Override public Object invoke(Object z0, Object z1, Object z2) {
        switch (selector) {
        case 0:
            return SoloTransferRemoveView.firstRemoveContent(view, player, (ComposeContext) z0, (Composer) z1, (int) z2);
        case 1:
            return SoloTransferRemoveView.secondRemoveContent(view, player, (ComposeContext) z0, (Composer) z1, (int) z2);
        // Selector 2 and any value outside 0 and 1 end here.
        default:
            return SoloTransferRemoveView.thirdRemoveContent(view, player, (ComposeContext) z0, (Composer) z1, (int) z2);
        }
    }
    // Chooses which content invoke() renders.
    public final int selector;
    public final SoloTransferRemoveView view;
    public final Player player;

    public TransferRemoveComposable(SoloTransferRemoveView view, Player player) {
        this.selector = 0;
        this.view = view;
        this.player = player;
    }
    public TransferRemoveComposable(SoloTransferRemoveView view, Player player, int selector) {
        this.selector = selector;
        this.view = view;
        this.player = player;
    }
}
