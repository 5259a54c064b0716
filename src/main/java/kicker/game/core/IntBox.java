/*
 * Immutable int holder under TransferConstants whose equality compares only the stored value.
 */
package kicker.game.core;

public final class IntBox extends TransferConstants {
	public final int value;

	public IntBox(int value) {
		this.value = value;
	}

	@Override public boolean equals(Object o) {
		// Null or any other type, even IntBoxOther, is unequal.
		if (!(o instanceof IntBox)) {
			return false;
		}
		IntBox rhs = (IntBox)o;
		return this.value == rhs.value;
	}
}
