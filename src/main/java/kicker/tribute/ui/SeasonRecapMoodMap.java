/*
 * Maps each SeasonRecapMood ordinal to a switch case number: good 1, bad 2, neutral 3, with any
 * other slot left at zero. The NoSuchFieldError catches skip a constant that is missing at run
 * time.
 */
package kicker.tribute.ui;

import kicker.game.core.SeasonRecapMood;

public abstract class SeasonRecapMoodMap {
    // Switch table from SeasonRecapMood ordinals to case indices.
    public static final int[] $SwitchMap$kicker$game$core$SeasonRecapMood;

    static {
        int[] table = new int[SeasonRecapMood.values().length];
        try {
            table[SeasonRecapMood.good.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[SeasonRecapMood.bad.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[SeasonRecapMood.neutral.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$SeasonRecapMood = table;
    }
}
