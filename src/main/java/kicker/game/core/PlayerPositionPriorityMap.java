/*
 * Maps PlayerPosition ordinals to case numbers in reverse of the other position tables: forward 1,
 * midfielder 2, defender 3, goalkeeper 4.
 */
package kicker.game.core;

public abstract class PlayerPositionPriorityMap {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        // These case numbers differ from PlayerPositionOrdinalMap's, so a switch written against
        // one table must not read the other.
        int[] ordinals = new int[PlayerPosition.values().length];
        try {
            ordinals[PlayerPosition.forward.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerPosition.midfielder.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerPosition.defender.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerPosition.goalkeeper.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$PlayerPosition = ordinals;
    }
}
