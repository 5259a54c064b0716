/*
 * Binds a SoloTransferSellView and a Player as a one-argument Function1. Each call passes the
 * received CGPoint to either dragPlayer or dropPlayer.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;

public final class SoloTransferSellTap implements Function1 {
    // Selects which handler receives the point.
    public final int kind;
    public final Player player;
    public final SoloTransferSellView view;
    public SoloTransferSellTap(SoloTransferSellView soloTransferSellView, Player player, int i) {
        this.kind = i;
        this.view = soloTransferSellView;
        this.player = player;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SoloTransferSellView.dragPlayer(this.view, this.player, (CGPoint) obj);
            // Every kind other than 0 runs dropPlayer.
            default:
                return SoloTransferSellView.dropPlayer(this.view, this.player, (CGPoint) obj);
        }
    }
}
