/*
 * Ties a SoloTransferBuyView and a Player together so that one of six per-player handlers can run
 * later with no arguments, chosen by an index set at construction.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

public final class SoloTransferBuyViewCallback implements Function0 {
    public final SoloTransferBuyView view;
    public final Player player;
    public final int caseIndex;

    public SoloTransferBuyViewCallback(final SoloTransferBuyView view, final Player player, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        // Both captured values go to every handler in the same order, view first.
        switch (this.caseIndex) {
            case 0:
                return SoloTransferBuyView.onBuyPlayer(this.view, this.player);
            case 1:
                return SoloTransferBuyView.onShowPlayerDetails(this.view, this.player);
            case 2:
                return SoloTransferBuyView.onRaiseOffer(this.view, this.player);
            case 3:
                return SoloTransferBuyView.onLowerOffer(this.view, this.player);
            case 4:
                return SoloTransferBuyView.onConfirmOffer(this.view, this.player);
            // Index 5 and above, or a negative one, reaches onCancelOffer.
            default:
                return SoloTransferBuyView.onCancelOffer(this.view, this.player);
        }
    }
}
