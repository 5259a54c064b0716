/*
 * Builds a table indexed by SponsorContract.SponsorSlot ordinal. It gives jersey 1, and
 * bannerNorth, bannerEast, bannerSouth and bannerWest 2 to 5. The array is sized by values(), so
 * it covers every slot present at run time, and slots not listed keep 0.
 */
package kicker.classic.phone.ui;

import kicker.game.core.SponsorContract;

public abstract class SponsorSlotSwitchMap {
    // Maps each sponsor slot's ordinal to its switch case index.
    public static final int[] $SwitchMap$kicker$game$core$SponsorContract$SponsorSlot;

    static {
        int[] map = new int[SponsorContract.SponsorSlot.values().length];
        // Separate try blocks mean a missing slot constant only leaves its own entry at 0 instead
        // of failing the whole static initializer.
        try {
            map[SponsorContract.SponsorSlot.jersey.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[SponsorContract.SponsorSlot.bannerNorth.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[SponsorContract.SponsorSlot.bannerEast.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[SponsorContract.SponsorSlot.bannerSouth.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            map[SponsorContract.SponsorSlot.bannerWest.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$kicker$game$core$SponsorContract$SponsorSlot = map;
    }
}
