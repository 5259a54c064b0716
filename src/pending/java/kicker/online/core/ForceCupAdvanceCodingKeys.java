/*
 * Single coding key for the force-cup-advance setting. The key string is returned directly rather
 * than stored in a field.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ForceCupAdvanceCodingKeys implements CodingKey, RawRepresentable {
	enabled;

	public static final ForceCupAdvanceDTO.CodingKeys.Companion companion = ForceCupAdvanceDTO.CodingKeys.Companion;

	@Override
	public String getRawValue() {
		return "enabled";
	}
}
