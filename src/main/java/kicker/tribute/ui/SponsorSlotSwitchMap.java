/*
 * Builds a table once, when the class loads, that maps each sponsor slot's ordinal to a branch
 * number from 1 to 5: jersey, then banners north, east, south and west. Each entry is set in its
 * own try, so a slot constant missing at run time leaves its entry zero without stopping the
 * others.
 */
package kicker.tribute.ui;

import kicker.game.core.SponsorContract;

public abstract class SponsorSlotSwitchMap {
    public static final int[] $SwitchMap$kicker$game$core$SponsorContract$SponsorSlot;

    static {
        int[] map = new int[SponsorContract.SponsorSlot.values().length];
        try {
            map[SponsorContract.SponsorSlot.jersey.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SponsorContract.SponsorSlot.bannerNorth.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SponsorContract.SponsorSlot.bannerEast.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SponsorContract.SponsorSlot.bannerSouth.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SponsorContract.SponsorSlot.bannerWest.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$SponsorContract$SponsorSlot = map;
    }
}
