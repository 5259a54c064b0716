package kicker.tribute.ui;

import kicker.game.core.PlayerPosition;

public abstract class PositionActionMap {
    // Holds the PlayerAction switch table; the PlayerPosition table is built but not kept.
    public static final int[] $SwitchMap$kicker$tribute$ui$PlayerAction;

    static {
        // Slots are literal PlayerAction ordinals: menu 1, closed 2, buy 3, sell 4, remove 5,
        // negotiate 6, scout 7. Reordering the enum shifts this mapping.
        int[] actionTable = new int[PlayerAction.values().length];
        try {
            actionTable[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[5] = 7;
        } catch (NoSuchFieldError e) {}
        // By ordinal: goalkeeper 1, defender 2, midfielder 3, forward 4. Other positions stay 0.
        int[] positionTable = new int[PlayerPosition.values().length];
        try {
            positionTable[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionTable[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionTable[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positionTable[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$tribute$ui$PlayerAction = actionTable;
    }
}
