/*
 * Binds a SoloTransferBuyView and one Player to a no-argument action that calls one of six
 * buyAction methods with both. Each instance keeps its own player, so actions built for different
 * players stay independent.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

public final class SoloTransferBuyAction implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final SoloTransferBuyView view;
    public final Player player;

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0 -> {
                return SoloTransferBuyView.buyAction0(this.view, this.player);
            }
            case 1 -> {
                return SoloTransferBuyView.buyAction1(this.view, this.player);
            }
            case 2 -> {
                return SoloTransferBuyView.buyAction2(this.view, this.player);
            }
            case 3 -> {
                return SoloTransferBuyView.buyAction3(this.view, this.player);
            }
            case 4 -> {
                return SoloTransferBuyView.buyAction4(this.view, this.player);
            }
            // Kind 5 and any unmatched kind run buyAction5.
            default -> {
                return SoloTransferBuyView.buyAction5(this.view, this.player);
            }
        }
    }

    /**
     * Both references are kept as given, and kind is not range-checked.
     */
    public SoloTransferBuyAction(SoloTransferBuyView view, Player player, int kind) {
        this.kind = kind;
        this.view = view;
        this.player = player;
    }
}
