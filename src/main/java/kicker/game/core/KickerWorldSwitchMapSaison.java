/*
 * Lookup table in which only saison2026 maps to case 1; every other KickerWorld ordinal reads 0.
 */
package kicker.game.core;

public abstract class KickerWorldSwitchMapSaison {
	public static final int[] $SwitchMap$kicker$game$core$KickerWorld;

	static {
		int[] mapping = new int[KickerWorld.values().length];
		try {
			mapping[KickerWorld.saison2026.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$kicker$game$core$KickerWorld = mapping;
	}
}
