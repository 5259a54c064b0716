/*
 * Builds the same PlayerPosition table as PlayerPositionOrdinalMap (goalkeeper 1 to forward 4),
 * but as a separate array for its own switches.
 */
package kicker.game.core;

public abstract class PlayerPositionOrdinalMapAlt {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        // Each write is guarded on its own, so an absent position leaves only its own slot at 0.
        int[] ordinals = new int[PlayerPosition.values().length];
        try {
            ordinals[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$PlayerPosition = ordinals;
    }
}
