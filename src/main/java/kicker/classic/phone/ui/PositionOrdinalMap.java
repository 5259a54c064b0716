/*
 * Builds a lookup from PlayerPosition ordinals to the numbers 1 to 4 for goalkeeper, defender,
 * midfielder and forward, filled once when the class loads.
 */
package kicker.classic.phone.ui;

import kicker.game.core.PlayerPosition;

// Maps PlayerPosition ordinals to switch case indices
public abstract class PositionOrdinalMap {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        // Sized to hold every enum constant, so any constant not listed below keeps the value 0.
        int[] map = new int[PlayerPosition.values().length];
        // Each assignment is guarded on its own, so a missing constant only leaves its slot at 0
        // and does not stop the rest of the map from being built.
        try {
            map[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$PlayerPosition = map;
    }
}
