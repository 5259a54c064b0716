/*
 * Binds a MatchSound and, on invoke, casts the received value to Array and passes both to one of
 * two player-applying actions.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Passes the received array to one of two match sound handlers.
public final class MatchSoundHandler implements Function1 {
    public final int $selector;
    public final MatchSound sound;

    public MatchSoundHandler(MatchSound sound, int selector) {
        this.$selector = selector;
        this.sound = sound;
    }

    @Override
    public final Object invoke(Object value) {
        final int selector = $selector;
        final MatchSound sound = this.sound;
        // The cast happens before the switch, so a non-Array value fails whatever the selector is.
        // Selector 0 uses applyOutcomePlayers, and any other value uses applyPlayers.
        final Array array = (Array)value;
        switch (selector) {
            case 0: return MatchSound.applyOutcomePlayers(sound, array);
            default: return MatchSound.applyPlayers(sound, array);
        }
    }
}
