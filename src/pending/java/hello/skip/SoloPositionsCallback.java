/*
 * Adapts a captured view and player into a one-argument callback that forwards either a point or a
 * position to a static handler on SoloPositionsView. The constructor used fixes the branch, so
 * callers never pass kind.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;

import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;

public final class SoloPositionsCallback implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final SoloPositionsView view;
    public final Player player;

    /**
     * View-then-player order sets kind 0, so invoke expects a CGPoint and calls onPlayerPoint.
     */
    public SoloPositionsCallback(SoloPositionsView view, Player player) {
        this.kind = 0;
        this.view = view;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(kind) {
            case 0 -> {
                return SoloPositionsView.onPlayerPoint(this.view, this.player, (CGPoint)obj);
            }
            default -> {
                return SoloPositionsView.onPlayerPosition(this.view, this.player, (PlayerPosition)obj);
            }
        }
    }

    /**
     * Player-then-view order sets kind 1, so invoke casts its argument to PlayerPosition, and
     * passing a CGPoint here throws ClassCastException.
     */
    public SoloPositionsCallback(Player player, SoloPositionsView view) {
        this.kind = 1;
        this.player = player;
        this.view = view;
    }
}
