/*
 * Pairs a Player with a SoloPositionsView so that a no-argument callback can select, move or bench
 * that player. The mode decides which handler gets both values.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

public final class PositionsCall implements Function0 {
    public final Player player;
    public final SoloPositionsView view;
    // selects which view callback invoke() runs
    public final int _skipMode;

    /**
     * The player-first overload always produces mode 0, the selection callback.
     */
    public PositionsCall(Player player, SoloPositionsView view) {
        this._skipMode = 0;
        this.player = player;
        this.view = view;
    }

    public PositionsCall(SoloPositionsView view, Player player, int mode) {
        this._skipMode = mode;
        this.view = view;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        switch (this._skipMode) {
        case 0:
            return SoloPositionsView.onSelectPlayer(this.view, this.player);
        case 1:
            return SoloPositionsView.onMovePlayer(this.view, this.player);
        // Mode 2 and any unlisted value bench the player.
        default:
            return SoloPositionsView.onBenchPlayer(this.view, this.player);
        }
    }
}
