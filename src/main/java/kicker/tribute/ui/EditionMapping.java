/*
 * Builds a lookup from each Edition ordinal to a switch case number: classic 1, classicPlus 2,
 * tribute 3. Any other ordinal stays 0.
 */
package kicker.tribute.ui;

import kicker.game.core.Edition;

public abstract class EditionMapping {
    public static final int[] $SwitchMap$kicker$game$core$Edition;

    static {
        int[] map = new int[Edition.values().length];
        try {
            map[Edition.classic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Edition.classicPlus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Edition.tribute.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$Edition = map;
    }
}
