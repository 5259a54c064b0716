/*
 * Builds a table from each PlayerPosition ordinal to a 1-based case number (goalkeeper 1, defender
 * 2, midfielder 3, forward 4), so a switch can branch on the table entry.
 */
package kicker.game.core;

public abstract class PlayerPositionOrdinalMap {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        // An entry left at 0 means its constant was absent. Each NoSuchFieldError is caught on its
        // own, so the remaining positions are still filled.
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
