/*
 * Maps Edition ordinals to case numbers: classic 1, classicPlus 2, tribute 3. An ordinal without
 * an entry keeps 0, and the NoSuchFieldError for a missing constant is caught.
 */
package kicker.game.core;

// Ordinal lookup table for switches on Edition.
public abstract class EditionSwitchMap {
    public static final int[] $SwitchMap$kicker$game$core$Edition;

    static {
        int[] ordinals = new int[Edition.values().length];
        try {
            ordinals[Edition.classic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Edition.classicPlus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Edition.tribute.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$Edition = ordinals;
    }
}
