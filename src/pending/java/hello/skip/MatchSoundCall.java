package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

/**
 * Passes a changed player array to one of the MatchSound handlers, chosen by {@link #kind}.
 */
public final class MatchSoundCall implements Function1 {
    public final int kind;
    public final MatchSound sound;

    public MatchSoundCall(MatchSound matchSound, int i) {
        this.kind = i;
        this.sound = matchSound;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MatchSound matchSound = this.sound;
        // The cast runs before the switch, so a non-Array argument fails for every kind. 0 means
        // outcome players, otherwise players.
        Array array = (Array) obj;
        switch (i) {
            case 0:
                return MatchSound.onOutcomePlayersChanged(matchSound, array);
            default:
                return MatchSound.onPlayersChanged(matchSound, array);
        }
    }
}
