/*
 * Builds a table once, at class load, that maps PlayerPosition ordinals to case numbers 1 to 4 for
 * switches over that enum.
 */
package kicker.classic.phone.ui;

import kicker.game.core.PlayerPosition;

public abstract class PlayerPositionMappings {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        // The table is sized by the enum's current constant count, so every ordinal fits, and
        // slots that are never set stay 0.
        int[] is = new int[PlayerPosition.values().length];
        // Each entry is set in its own try, so a constant missing at run time leaves its slot at
        // 0, which matches no case, and does not stop the other entries.
        try {
            is[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$PlayerPosition = is;
    }
}
