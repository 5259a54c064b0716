/*
 * Builds a table, once at class load, from each PlayerPosition ordinal to a case number from 1 to
 * 4.
 */
package kicker.classic.phone.ui;

import kicker.game.core.PlayerPosition;

public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        // The array is sized to the enum, so every ordinal has a slot, and any position not listed
        // below stays 0.
        int[] map = new int[PlayerPosition.values().length];
        try {
            // Each entry has its own try, so a NoSuchFieldError for one constant leaves only that
            // slot at 0. For example, goalkeeper maps to 1 and forward maps to 4.
            map[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kicker$game$core$PlayerPosition = map;
    }
}
