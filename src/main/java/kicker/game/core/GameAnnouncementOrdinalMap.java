/*
 * Builds two switch lookup tables: one from each pending-announcement Kind ordinal to a 1-based
 * case number, and one from each PlayerPosition ordinal in the same way. Both are built once in
 * the static initializer, and each array is published to its field only after all its entries are
 * written. An absent constant throws NoSuchFieldError. That error is caught per entry, so the
 * other entries are still filled and the absent one stays 0, which matches no case.
 */
package kicker.game.core;

public abstract class GameAnnouncementOrdinalMap {
    public static final int[] $SwitchMap$kicker$game$core$Game$PendingAnnouncement$Kind;
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        // Sized from the current Kind count, so the array covers every ordinal even if constants
        // are reordered. Case numbers follow the listing order here, from injury 1 up to other 14.
        int[] kindOrdinals = new int[Game.PendingAnnouncement.Kind.values().length];
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.injury.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.illness.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.suspension.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.contractEnd.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.sponsorEnd.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.stadiumComplete.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.totoResult.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.cupAdvance.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.cupElimination.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.transferSigned.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.transferRefused.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.scoutReport.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.betting.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[Game.PendingAnnouncement.Kind.other.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$Game$PendingAnnouncement$Kind = kindOrdinals;
        // The position table uses goalkeeper 1, defender 2, midfielder 3, forward 4, the same
        // numbering as PlayerPositionOrdinalMap.
        int[] positionOrdinals = new int[PlayerPosition.values().length];
        try {
            positionOrdinals[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionOrdinals[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionOrdinals[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positionOrdinals[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$PlayerPosition = positionOrdinals;
    }
}
