/*
 * Case-number tables for TributeAction and PlayerPosition values, filled once at class load.
 */
package kicker.tribute.ui;

import kicker.game.core.PlayerPosition;

public abstract class TransferWhenMappings {
    public static final int[] $SwitchMap$kicker$tribute$ui$TributeAction;

    static {
        // This mapping is built and stored in the field.
        int[] actionMap = new int[TributeAction.values().length];
        // Menu maps to 1, closed to 2, and buy through scout map to 3 through 7.
        try {
            actionMap[TributeAction.menu.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[TributeAction.closed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[TributeAction.buy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[TributeAction.sell.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[TributeAction.remove.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[TributeAction.negotiate.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[TributeAction.scout.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Positions map goalkeeper to 1, defender to 2, midfielder to 3 and forward to 4; any
        // other PlayerPosition ordinal keeps 0, and a constant missing at run time only skips its
        // own entry.
        int[] positionMap = new int[PlayerPosition.values().length];
        try {
            positionMap[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$tribute$ui$TributeAction = actionMap;
    }
}
