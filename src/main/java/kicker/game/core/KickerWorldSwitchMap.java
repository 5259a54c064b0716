/*
 * Gives each KickerWorld ordinal a case number: bundesliga91 1, nord 2, sued 3, weltliga 4, europa
 * 5 and saison2026 6. Any other ordinal stays 0.
 */
package kicker.game.core;

// Ordinal lookup table for switches on KickerWorld.
public abstract class KickerWorldSwitchMap {
    public static final int[] $SwitchMap$kicker$game$core$KickerWorld;

    static {
        int[] ordinals = new int[KickerWorld.values().length];
        // The array is sized by values(), so every ordinal is a valid index. A NoSuchFieldError
        // for an absent constant is caught, and only that slot stays 0.
        try {
            ordinals[KickerWorld.bundesliga91.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KickerWorld.nord.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KickerWorld.sued.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KickerWorld.weltliga.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KickerWorld.europa.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KickerWorld.saison2026.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$KickerWorld = ordinals;
    }
}
