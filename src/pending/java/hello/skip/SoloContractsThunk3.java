/*
 * Runs one of two player actions of SoloContractsView when invoked with no arguments, passing the
 * captured view and Player. Op 0 picks playerAction0, and any other value picks playerAction1.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

// Zero-argument lambdas of SoloContractsView that capture a Player, selected by op.
public final class SoloContractsThunk3 implements Function0 {
    public final SoloContractsView self;
    public final Player player;
    public final int op;

    public SoloContractsThunk3(SoloContractsView self, Player player, int op) {
        this.self = self;
        this.player = player;
        this.op = op;
    }

    @Override
    public Object invoke() {
        switch (op) {
            case 0: return SoloContractsView.playerAction0(self, player);
            default: return SoloContractsView.playerAction1(self, player);
        }
    }
}
