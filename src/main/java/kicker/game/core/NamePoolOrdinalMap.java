/*
 * Maps each PlayerNamePool ordinal to a 1-based case number (classic1991 1, fantasy1991 2,
 * real2026 3, fantasy2026 4) for switches over the name pool.
 */
package kicker.game.core;

public abstract class NamePoolOrdinalMap {
    public static final int[] $SwitchMap$kicker$game$core$PlayerNamePool;

    static {
        // If a pool's constant is absent, its NoSuchFieldError is swallowed and that slot stays 0,
        // so no case matches it.
        int[] ordinals = new int[PlayerNamePool.values().length];
        try {
            ordinals[PlayerNamePool.classic1991.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerNamePool.fantasy1991.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerNamePool.real2026.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PlayerNamePool.fantasy2026.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$PlayerNamePool = ordinals;
    }
}
