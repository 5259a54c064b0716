/*
 * Tables that turn a SeasonRecapCardKind or SeasonRecapMood ordinal into a case number, filled
 * once at class load.
 */
package kicker.tribute.ui;

import kicker.game.core.SeasonRecapCardKind;
import kicker.game.core.SeasonRecapMood;

public abstract class SeasonRecapWhenMappings {
    public static final int[] $SwitchMap$kicker$game$core$SeasonRecapCardKind;
    public static final int[] $SwitchMap$kicker$game$core$SeasonRecapMood;

    static {
        // Sized from values() so every ordinal has a slot; kinds not listed keep 0, and intro
        // through cupRun take 1 through 5.
        int[] kindMap = new int[SeasonRecapCardKind.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // that skips only that entry.
        try {
            kindMap[SeasonRecapCardKind.intro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SeasonRecapCardKind.curve.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SeasonRecapCardKind.league.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SeasonRecapCardKind.duel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SeasonRecapCardKind.cupRun.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$SeasonRecapCardKind = kindMap;
        // Moods: good is 1, bad is 2, neutral is 3, and others stay 0.
        int[] moodMap = new int[SeasonRecapMood.values().length];
        try {
            moodMap[SeasonRecapMood.good.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            moodMap[SeasonRecapMood.bad.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            moodMap[SeasonRecapMood.neutral.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$SeasonRecapMood = moodMap;
    }
}
