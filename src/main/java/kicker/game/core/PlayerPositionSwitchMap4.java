/*
 * Lookup table giving goalkeeper, defender, midfielder and forward the case numbers 1 to 4 by
 * ordinal; any other position reads 0.
 */
package kicker.game.core;

public abstract class PlayerPositionSwitchMap4 {
	public static final int[] $SwitchMap$kicker$game$core$PlayerPosition;

	static {
		int[] mapping = new int[PlayerPosition.values().length];
		// Each entry is guarded on its own, so a constant missing at runtime leaves only its slot
		// at 0.
		try {
			mapping[PlayerPosition.goalkeeper.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[PlayerPosition.defender.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[PlayerPosition.midfielder.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[PlayerPosition.forward.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$kicker$game$core$PlayerPosition = mapping;
	}
}
