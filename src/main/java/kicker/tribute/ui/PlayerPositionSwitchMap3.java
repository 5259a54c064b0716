/*
 * Builds a lookup table from each PlayerPosition ordinal to a fixed case number, so a switch on
 * the table keeps its cases even if the enum's constant order changes.
 */
package kicker.tribute.ui;

import kicker.game.core.PlayerPosition;

public abstract class PlayerPositionSwitchMap3 {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        int[] map = new int[PlayerPosition.values().length];
        // If a constant is absent at run time, NoSuchFieldError is caught and that slot stays 0,
        // which is also what any constant not listed here reads.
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
