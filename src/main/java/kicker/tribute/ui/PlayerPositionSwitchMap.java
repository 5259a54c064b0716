/*
 * Builds a table indexed by PlayerPosition ordinal that gives goalkeeper 1, defender 2, midfielder
 * 3 and forward 4. Switches can then branch on these small fixed numbers.
 */
package kicker.tribute.ui;

import kicker.game.core.PlayerPosition;

public abstract class PlayerPositionSwitchMap {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    // maps each position's ordinal to the case index used in switch statements
    static {
        int[] mapping = new int[PlayerPosition.values().length];
        // If a position is missing at run time, NoSuchFieldError is thrown and skipped, so the
        // remaining entries still fill. Any entry left unset stays 0 and matches no numbered case.
        try {
            mapping[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$PlayerPosition = mapping;
    }
}
