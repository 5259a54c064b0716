/*
 * Adapts a one-argument call into one of two static BestListScreen callbacks. The variant fixed at
 * construction picks the callback, and the stored screen is always passed first.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple3;

public final class BestListScreenCallback implements Function1 {

    public final BestListScreen screen;
    public final int variant;

    public BestListScreenCallback(BestListScreen screen, int variant) {
        this.screen = screen;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        // Variant 0 casts the argument to Player. Any other value, not just 1, casts it to Tuple3,
        // so an argument of the wrong type fails with ClassCastException.
        switch (this.variant) {
            case 0:
                return BestListScreen.playerCallback(screen, (Player) p1);
            default:
                return BestListScreen.tripleCallback(screen, (Tuple3) p1);
        }
    }
}
