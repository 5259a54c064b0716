/*
 * Coding keys for playoff data: current and total rounds, wins needed, the series list and the
 * champion's club ID. getRawValue returns each key's stored string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PlayoffCodingKeys implements CodingKey, RawRepresentable {
	currentRound("currentRound"),
	totalRounds("totalRounds"),
	winsNeeded("winsNeeded"),
	series("series"),
	championClubID("championClubID");

	public static final PlayoffCodingKeysCompanion companion = PlayoffCodingKeysCompanion.INSTANCE;

	public final String rawKey;

	private PlayoffCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
