/*
 * Defers a call to one of three static SoloTransferRemoveView methods, each given the captured
 * view and player, chosen by the selector.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

public final class SoloTransferRemoveThunk implements Function0<Object> {
    public final Player player;
    public final int selector;
    public final SoloTransferRemoveView view;

    /**
     * This two-argument form fixes selector 2, which falls to the default branch and calls W4. The
     * three-argument form accepts any selector, and values other than 0 and 1 also reach W4.
     */
    public SoloTransferRemoveThunk(SoloTransferRemoveView soloTransferRemoveView, Player player) {
        this.selector = 2;
        this.player = player;
        this.view = soloTransferRemoveView;
    }

    public SoloTransferRemoveThunk(SoloTransferRemoveView soloTransferRemoveView, Player player, int selector) {
        this.selector = selector;
        this.view = soloTransferRemoveView;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        SoloTransferRemoveView soloTransferRemoveView = this.view;
        Player player = this.player;
        switch (selector) {
            case 0:
                return SoloTransferRemoveView.L4(soloTransferRemoveView, player);
            case 1:
                return SoloTransferRemoveView.g5(soloTransferRemoveView, player);
            default:
                return SoloTransferRemoveView.W4(soloTransferRemoveView, player);
        }
    }
}
