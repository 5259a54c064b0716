/*
 * Static lookup table that turns a KickerWorld ordinal into a case number from 1 to 6 for switch
 * dispatch; slots that are not assigned stay 0.
 */
package kicker.game.core;

public abstract class KickerWorldSwitchMap2 {
	public static final int[] $SwitchMap$kicker$game$core$KickerWorld;

	static {
		// Sized by the runtime constant count, so every ordinal is a valid index.
		int[] mapping = new int[KickerWorld.values().length];
		// Each entry has its own try, so a constant missing at runtime skips only its own slot.
		try {
			mapping[KickerWorld.bundesliga91.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[KickerWorld.saison2026.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[KickerWorld.nord.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[KickerWorld.sued.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[KickerWorld.weltliga.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[KickerWorld.europa.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$kicker$game$core$KickerWorld = mapping;
	}
}
