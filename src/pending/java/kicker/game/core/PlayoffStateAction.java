/*
 * Applies one assign operation to the captured PlayoffState: kind 0 sets completed rounds, 1 sets
 * pairs and any other value sets the top-8 ids, each from an Array.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class PlayoffStateAction implements Function1 {
    public final int kind;
    public final PlayoffState state;

    /**
     * The constructor takes state before kind, the reverse of MatchResultAction's argument order.
     */
    public PlayoffStateAction(PlayoffState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        PlayoffState s = state;
        switch (kind) {
            case 0:
                return PlayoffState.assignCompletedRounds(s, (Array)p);
            case 1:
                return PlayoffState.assignPairs(s, (Array)p);
            default:
                return PlayoffState.assignTop8IDs(s, (Array)p);
        }
    }
}
