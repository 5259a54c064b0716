/*
 * Builds enum-ordinal lookup tables for switch statements. Each slot at an enum constant's ordinal
 * holds that constant's case number, and a slot left at zero marks a constant with no case. Each
 * assignment is wrapped in a NoSuchFieldError catch, so a constant missing at run time leaves its
 * slot at zero and class initialization still completes.
 */
package kicker.tribute.ui;

import kicker.game.core.PlayerPosition;

public abstract class PositionActionMap {
    // Holds the PlayerAction switch table; the PlayerPosition table is built but not kept.
    public static final int[] $SwitchMap$kicker$tribute$ui$PlayerAction;

    static {
        // Case numbers by PlayerAction: menu 1, closed 2, buy 3, sell 4, remove 5, negotiate 6,
        // scout 7.
        int[] actionTable = new int[PlayerAction.values().length];
        try {
            // Example: closed is declared last in PlayerAction, so its ordinal is 6, yet it gets
            // case 2, so actionTable[6] = 2 while actionTable[0] for menu = 1.
            actionTable[PlayerAction.menu.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[PlayerAction.closed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[PlayerAction.buy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[PlayerAction.sell.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[PlayerAction.remove.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[PlayerAction.negotiate.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionTable[PlayerAction.scout.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // One slot per PlayerPosition constant; goalkeeper, defender, midfielder and forward get
        // cases 1 to 4 in that order.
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
        // The field is assigned only after every slot is filled, so readers of the static table
        // never see it half built.
        $SwitchMap$kicker$tribute$ui$PlayerAction = actionTable;
    }
}
