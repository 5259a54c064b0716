/*
 * Immutable int holder under TransferConstants whose equality compares only the stored value.
 */
package kicker.game.core;

public final class IntBoxOther extends TransferConstants {
	public final int value;

	public IntBoxOther(int value) {
		this.value = value;
	}

	@Override public boolean equals(Object o) {
		// Null or any other type, even an IntBox with the same number, is unequal.
		if (!(o instanceof IntBoxOther)) {
			return false;
		}
		IntBoxOther rhs = (IntBoxOther)o;
		return this.value == rhs.value;
	}
}
