/*
 * Player test bound to a captured position: index 0 runs isPlayerForPositionA, every other index
 * runs isPlayerForPositionB, and the boolean result is returned boxed.
 */
package match.engine;

import kotlin.jvm.functions.Function1;

public final class PositionPlayerPredicate implements Function1 {
    public final int index;
    public final EnginePosition position;
    public PositionPlayerPredicate(final EnginePosition position, final int index) {
        this.index = index;
        this.position = position;
    }

    @Override
    public Object invoke(Object p1) {
        int index = this.index;
        EnginePosition position = this.position;
        // p1 must be an EnginePlayer or null; any other type throws ClassCastException.
        EnginePlayer player = (EnginePlayer)p1;
        boolean r;
        switch (index) {
            case 0:
                r = MatchEngine$Companion.isPlayerForPositionA(position, player);
                return r;
            default:
                r = MatchEngine$Companion.isPlayerForPositionB(position, player);
                return r;
        }
    }
}
