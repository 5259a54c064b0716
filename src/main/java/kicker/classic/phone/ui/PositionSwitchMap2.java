/*
 * Builds a table from each PlayerPosition's ordinal to a fixed case number, goalkeeper 1 through
 * forward 4, so a switch over positions matches on these labels rather than on declaration order.
 */
package kicker.classic.phone.ui;

import kicker.game.core.PlayerPosition;

// Maps enum ordinals to switch case labels.
public abstract class PositionSwitchMap2 {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        int[] mapping = new int[PlayerPosition.values().length];
        try {
            // If the constant is missing at run time, NoSuchFieldError is swallowed and its slot
            // simply stays 0.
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
