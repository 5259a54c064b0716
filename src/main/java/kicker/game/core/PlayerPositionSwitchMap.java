/*
 * Maps each PlayerPosition ordinal to a case number: goalkeeper 1, defender 2, midfielder 3,
 * forward 4. Any ordinal without an entry keeps the default 0, which matches no case.
 */
package kicker.game.core;

// Ordinal lookup table for switches on PlayerPosition.
public abstract class PlayerPositionSwitchMap {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        int[] ordinals = new int[PlayerPosition.values().length];
        try {
            // Each assignment has its own try, so if a constant is absent from the loaded enum,
            // the NoSuchFieldError is swallowed and only that slot stays 0.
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
