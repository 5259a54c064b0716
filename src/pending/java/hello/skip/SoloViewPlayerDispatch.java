/*
 * Acts as a Kotlin one-argument function that takes a Player and passes it, with two bound
 * doubles, to a static playerAction method. The selector decides which view class the untyped
 * target is cast to: 0 for SoloContractsView, 1 for SoloLineupView, any other value for
 * SoloPositionsView. Each branch calls that class's playerAction with the view, d1, d2 and the
 * player.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

// Passes a player to the target view's callback; selector tells which view type target is.
public final class SoloViewPlayerDispatch implements Function1 {
    /**
     * target is stored as Object so one class can serve three view types, and the selector must
     * match the target's real class.
     */
    public final int selector; public final Object target; public final double d1; public final double d2;
    public SoloViewPlayerDispatch(double d1, double d2, int selector, Object target) { this.selector = selector; this.target = target; this.d1 = d1; this.d2 = d2; }

    /**
     * p1 is cast to Player; a null argument passes through the cast as null.
     */
    @Override public final Object invoke(Object p1) {
        int selector = this.selector; Object target = this.target;
        switch (selector) {
            case 0: {
                // The cast throws ClassCastException if target is not a SoloContractsView, so
                // selector and target have to be set together.
                SoloContractsView view = (SoloContractsView) target; double d2 = this.d2;
                Player player = (Player) p1; double d1 = this.d1;
                return SoloContractsView.playerAction(view, d1, d2, player);
            }
            case 1: {
                SoloLineupView lineup = (SoloLineupView) target; double d2 = this.d2;
                Player player = (Player) p1; double d1 = this.d1;
                return SoloLineupView.playerAction(lineup, d1, d2, player);
            }
            // Any selector other than 0 or 1 treats target as a SoloPositionsView, and a target of
            // another class throws ClassCastException here.
            default: {
                SoloPositionsView view = (SoloPositionsView) target; double d2 = this.d2;
                Player player = (Player) p1; double d1 = this.d1;
                return SoloPositionsView.playerAction(view, d1, d2, player);
            }
        }
    }
}
