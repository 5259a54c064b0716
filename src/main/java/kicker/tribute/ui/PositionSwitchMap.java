/*
 * Builds a lookup table, indexed by PlayerPosition ordinal, that turns goalkeeper, defender,
 * midfielder and forward into the labels 1 to 4; any ordinal without an entry reads as 0.
 */
package kicker.tribute.ui;

import kicker.game.core.PlayerPosition;

// Maps PlayerPosition ordinals to switch case labels.
public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        int[] map = new int[PlayerPosition.values().length];
        try {
            // Each store sits in its own try, so a constant missing from PlayerPosition at run
            // time leaves its slot at 0 and the initializer still finishes; the array is sized
            // from values(), so an added constant also reads 0.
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
