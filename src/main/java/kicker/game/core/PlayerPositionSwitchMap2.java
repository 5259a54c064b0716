/*
 * Builds a table from each PlayerPosition ordinal to a fixed label from 1 to 4, so that a switch
 * on a position can index this table.
 */
package kicker.game.core;

public abstract class PlayerPositionSwitchMap2 {
    // Ordnet die Ordinalwerte von PlayerPosition den Switch-Labels zu
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        // Sized by values() so that every ordinal has a slot; any constant not assigned below
        // keeps the default 0.
        int[] labels = new int[PlayerPosition.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
        // and class initialisation still completes.
        try {
            labels[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labels[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            labels[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            labels[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$PlayerPosition = labels;
    }
}
