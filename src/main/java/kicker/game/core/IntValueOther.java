/*
 * Immutable int holder under GameConstants with value-based equals and hashCode.
 */
package kicker.game.core;

import skip.lib.Hasher;

public final class IntValueOther extends GameConstants {
	public final int value;

	public IntValueOther(int value) {
		this.value = value;
	}

	@Override public boolean equals(Object o) {
		// An IntValue with the same number is still unequal, because the type check comes first.
		if (!(o instanceof IntValueOther)) {
			return false;
		}
		IntValueOther rhs = (IntValueOther)o;
		return this.value == rhs.value;
	}

	@Override public int hashCode() {
		// Seed 1 combined with the value through the skip Hasher.
		int hash = Hasher.Companion.combine(1, this.value);
		return hash;
	}
}
