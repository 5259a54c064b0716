/*
 * Builds a table indexed by PlayerPosition ordinal that gives goalkeeper, defender, midfielder and
 * forward the case numbers 1 to 4. Any entry not assigned stays 0, and the array length follows
 * values().
 */
package kicker.classic.phone.ui;

import kicker.game.core.PlayerPosition;

public abstract class PlayerPositionSwitchMap {
    // Maps each position's ordinal to its switch case index.
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        int[] map = new int[PlayerPosition.values().length];
        // Each assignment has its own try block, so a constant that is absent at run time
        // (NoSuchFieldError) leaves only its own entry at 0.
        try {
            map[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$kicker$game$core$PlayerPosition = map;
    }
}
