/*
 * Wraps a game state and a seed into a no-argument call that runs one of seven engine checks
 * later. The selector set at construction picks the routine. invoke passes the captured state and
 * seed unchanged and returns the routine's result.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function0;

public final class DeferredEngineCall implements Function0 {
    public final int selector;
    public final GameState state;
    public final int seed;

    /**
     * Argument order is state, seed, selector, which differs from the field order.
     */
    public DeferredEngineCall(GameState state, int seed, int selector) {
        this.selector = selector;
        this.state = state;
        this.seed = seed;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        int seed = this.seed;
        GameState state = this.state;
        switch (selector) {
            case 0:
                return CheatEngine$Companion.scenarioStateTransferredPlayerWouldBeLast(state, seed);
            case 1:
                return EventEngine$Companion.cohortWithoutOverflow(state, seed);
            case 2:
                return EventEngine$Companion.hardFloorForLeagueID(state, seed);
            case 3:
                return SeasonEngine$Companion.hardFloorForCompetitionID(state, seed);
            case 4:
                return SeasonEngine$Companion.hardCapForLeagueID(state, seed);
            case 5:
                return SeasonEngine$Companion.hardCapForCompetitionID(state, seed);
            // Handles selector 6 and any other value outside 0 to 5.
            default:
                return SeasonEngine$Companion.levelWithoutOverflow(state, seed);
        }
    }
}
