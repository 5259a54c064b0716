/*
 * Single coding key for relegation data. Its raw value is hard-coded rather than stored in a
 * field.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum RelegationCodingKeys implements CodingKey, RawRepresentable {
	pairs;

	public static final RelegationCodingKeysCompanion companion = RelegationCodingKeysCompanion.INSTANCE;

	@Override
	public String getRawValue() {
		// Returns "pairs" regardless of the constant, so any added constant would need its own key
		// here.
		return "pairs";
	}
}
