/*
 * Builds a table from each KickerWorld ordinal to a fixed case number from 1 to 6, so a switch
 * over worlds can branch on those numbers; a world not listed here keeps 0.
 */
package kicker.game.core;

public abstract class KickerWorldOrdinalMap {
    public static final int[] $SwitchMap$kicker$game$core$KickerWorld;

    static {
        int[] map = new int[KickerWorld.values().length];
        // Each assignment is guarded on its own, so a constant missing from KickerWorld at run
        // time leaves its slot at 0 instead of failing class initialisation.
        try {
            map[KickerWorld.bundesliga91.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KickerWorld.saison2026.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[KickerWorld.nord.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[KickerWorld.sued.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[KickerWorld.weltliga.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[KickerWorld.europa.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$KickerWorld = map;
    }
}
