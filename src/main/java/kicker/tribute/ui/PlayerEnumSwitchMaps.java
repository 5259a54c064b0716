/*
 * Builds two lookup tables that turn the ordinal of a PlayerPosition or PlayerStatus constant into
 * a fixed case number starting at 1, so a switch over these enums can branch on stable integers
 * whatever order the constants have at run time. Both arrays are filled once in the static
 * initializer and published through the public static fields only after every slot is set.
 */
package kicker.tribute.ui;

import kicker.game.core.PlayerPosition;
import kicker.game.core.PlayerStatus;

public abstract class PlayerEnumSwitchMaps {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;
    public static final int[] $SwitchMap$kicker$game$core$PlayerStatus;

    static {
        // Sized from values() so every ordinal has a slot; a constant not listed keeps 0, which no
        // case number uses.
        int[] positionMap = new int[PlayerPosition.values().length];
        // Each assignment sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) leaves only its slot at 0 and the remaining ones still fill.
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
        $SwitchMap$kicker$game$core$PlayerPosition = positionMap;
        // Same scheme for statuses, ok=1 through onTransferList=6; for example
        // statusMap[sick.ordinal()] is 3 whatever sick's ordinal is.
        int[] statusMap = new int[PlayerStatus.values().length];
        try {
            statusMap[PlayerStatus.ok.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[PlayerStatus.injured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[PlayerStatus.sick.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[PlayerStatus.suspended.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[PlayerStatus.training.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[PlayerStatus.onTransferList.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$PlayerStatus = statusMap;
    }
}
