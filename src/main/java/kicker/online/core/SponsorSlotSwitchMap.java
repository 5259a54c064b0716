/*
 * Builds a table indexed by SponsorSlot ordinal that gives each listed slot a switch case number
 * from 1 to 5. Any slot the table does not cover keeps the default 0.
 */
package kicker.online.core;

import kicker.game.core.SponsorContract;

/**
 * Ordinal lookup table for switches over SponsorContract.SponsorSlot.
 */
public abstract class SponsorSlotSwitchMap {
	public static final int[] $SwitchMap$kicker$game$core$SponsorContract$SponsorSlot;

	static {
		// Sized from the current values() length, so a slot added later fits in the array but maps
		// to 0.
		int[] ordinals = new int[SponsorContract.SponsorSlot.values().length];
		try {
			// Each assignment is guarded separately, so a slot missing at runtime only leaves its
			// own entry unset. For example, bannerEast's ordinal position gets 3 regardless of
			// where it sits in the enum.
			ordinals[SponsorContract.SponsorSlot.jersey.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[SponsorContract.SponsorSlot.bannerNorth.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[SponsorContract.SponsorSlot.bannerEast.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[SponsorContract.SponsorSlot.bannerSouth.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[SponsorContract.SponsorSlot.bannerWest.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$kicker$game$core$SponsorContract$SponsorSlot = ordinals;
	}
}
