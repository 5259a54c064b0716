/*
 * Holds int tables, filled once in the static initializer, that turn an enum constant's ordinal
 * into a dense case number starting at 1. A 0 entry means the constant has no case. Each table is
 * sized by its enum's values().length. Every assignment sits in its own try that swallows
 * NoSuchFieldError, so a constant missing at run time leaves only its own slot at 0. Fixed indices
 * must stay below the enum's size: an ArrayIndexOutOfBoundsException is not caught here and would
 * make class initialisation fail.
 */
package kicker.tribute.ui;

import kicker.game.core.PlayerPosition;
import kicker.game.core.SeasonFinish;
import kicker.game.core.WatchStatus;

// Ordinal lookup tables used by enum switches.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$kicker$tribute$ui$TributeMode;
    public static final int[] $SwitchMap$kicker$game$core$WatchStatus;
    public static final int[] $SwitchMap$kicker$tribute$ui$TributeTab;

    static {
        // Only ordinal 0 gets a case, so TributeMode's first constant maps to 1 and every other
        // constant reads 0.
        int[] iArr = new int[TributeMode.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$tribute$ui$TributeMode = iArr;
        int[] iArr2 = new int[WatchStatus.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WatchStatus watchStatus = WatchStatus.noted;
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WatchStatus watchStatus = WatchStatus.noted;
            iArr2[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            WatchStatus watchStatus = WatchStatus.noted;
            iArr2[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            WatchStatus watchStatus = WatchStatus.noted;
            iArr2[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            WatchStatus watchStatus = WatchStatus.noted;
            iArr2[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Filled through ordinal() rather than fixed indices, so goalkeeper, defender, midfielder
        // and forward receive cases 1 to 4 wherever they sit in PlayerPosition.
        int[] iArr3 = new int[PlayerPosition.values().length];
        try {
            iArr3[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The field named after WatchStatus receives the WatchStatus-keyed table built above, so any
        // lookup into it must use a WatchStatus ordinal.
        $SwitchMap$kicker$game$core$WatchStatus = iArr2;
        int[] iArr4 = new int[TributeTab.values().length];
        try {
            iArr4[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TributeTab tributeTab = TributeTab.myTeam;
            iArr4[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TributeTab tributeTab = TributeTab.myTeam;
            iArr4[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TributeTab tributeTab = TributeTab.myTeam;
            iArr4[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TributeTab tributeTab = TributeTab.myTeam;
            iArr4[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TributeTab tributeTab = TributeTab.myTeam;
            iArr4[8] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TributeTab tributeTab = TributeTab.myTeam;
            iArr4[10] = 7;
        } catch (NoSuchFieldError e) {}
        // Ordinal 6 is listed first and becomes case 1, and ordinals 0 to 5 follow as cases 2 to
        // 7; the constant at ordinal 2, for example, maps to 4.
        int[] iArr5 = new int[SeasonFinish.values().length];
        try {
            iArr5[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SeasonFinish seasonFinish = SeasonFinish.champion;
            iArr5[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SeasonFinish seasonFinish = SeasonFinish.champion;
            iArr5[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SeasonFinish seasonFinish = SeasonFinish.champion;
            iArr5[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SeasonFinish seasonFinish = SeasonFinish.champion;
            iArr5[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SeasonFinish seasonFinish = SeasonFinish.champion;
            iArr5[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SeasonFinish seasonFinish = SeasonFinish.champion;
            iArr5[5] = 7;
        } catch (NoSuchFieldError e) {}
        // The TributeTab-named field holds the table built above, which is sized and indexed by
        // TributeTab ordinals.
        $SwitchMap$kicker$tribute$ui$TributeTab = iArr4;
    }
}
