/*
 * Wraps PlayoffState's static assign helpers as one-argument functions bound to one state. An
 * Array passed to invoke is stored as the top-8 IDs, the pairs or the completed rounds, and the
 * helper's result is returned.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Applies the PlayoffState update chosen by kind to the given array.
public final class PlayoffStateFunction implements Function1<Object, Object> {
    public final int kind;
    public final PlayoffState state;
    public PlayoffStateFunction(PlayoffState state, int kind) {
        this.state = state;
        this.kind = kind;
    }
    @Override public Object invoke(Object it) {
        // Kind 0 assigns the top-8 IDs and kind 1 the pairs. Any other value assigns the completed
        // rounds.
        switch (this.kind) {
            case 0: return PlayoffState.assignTop8IDs(this.state, ((Array)it));
            case 1: return PlayoffState.assignPairs(this.state, ((Array)it));
            default: return PlayoffState.assignCompletedRounds(this.state, ((Array)it));
        }
    }
}
