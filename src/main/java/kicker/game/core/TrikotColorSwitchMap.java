/*
 * Turns each TrikotColor's ordinal into a fixed case number, white 1 through purple 8, so a switch
 * over colours depends on these labels and not on declaration order.
 */
package kicker.game.core;

// Maps enum ordinals to switch case labels.
public abstract class TrikotColorSwitchMap {
    public static final int[] $SwitchMap$kicker$game$core$TrikotColor;

    static {
        int[] mapping = new int[TrikotColor.values().length];
        try {
            // If a colour constant is missing at run time, NoSuchFieldError is swallowed and its
            // slot stays 0 instead of the class failing to load.
            mapping[TrikotColor.white.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrikotColor.red.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrikotColor.blue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrikotColor.green.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrikotColor.yellow.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrikotColor.black.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrikotColor.orange.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrikotColor.purple.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$TrikotColor = mapping;
    }
}
