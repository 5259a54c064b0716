/*
 * Only saison2026 gets case number 1; every other KickerWorld ordinal stays 0, so such a switch
 * can only tell saison2026 apart from the rest.
 */
package kicker.game.core;

// Ordinal lookup table for switches on KickerWorld that only test saison2026.
public abstract class KickerWorldSaisonSwitchMap {
    public static final int[] $SwitchMap$kicker$game$core$KickerWorld;

    static {
        int[] ordinals = new int[KickerWorld.values().length];
        try {
            ordinals[KickerWorld.saison2026.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$KickerWorld = ordinals;
    }
}
