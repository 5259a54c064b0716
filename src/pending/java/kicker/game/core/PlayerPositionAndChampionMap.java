/*
 * Builds the PlayerPosition switch table (goalkeeper 1 to forward 4) and then fills a second table
 * sized by the SeasonStanding constant count.
 */
package kicker.game.core;

public abstract class PlayerPositionAndChampionMap {
    public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

    static {
        int[] ordinals = new int[PlayerPosition.values().length];
        try {
            ordinals[PlayerPosition.goalkeeper.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerPosition.defender.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerPosition.midfielder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerPosition.forward.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$PlayerPosition = ordinals;
        int[] standingOrdinals = new int[SeasonStanding.values().length];
        try {
            // Fixed slots 3 and 4 are written instead of looked-up ordinals, so SeasonStanding
            // needs at least five constants. An index out of range is not a NoSuchFieldError and
            // is not caught here.
            standingOrdinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Because champion is referenced inside the try, slot 4 is written only when that
            // constant exists.
            SeasonStanding champion = SeasonStanding.champion;
            standingOrdinals[4] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
