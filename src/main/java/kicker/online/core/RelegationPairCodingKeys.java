/*
 * Coding keys for a relegation pairing: its ID, pair index, upper and lower club, both aggregates,
 * whether the upper club stays up, and the games. getRawValue returns the stored string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum RelegationPairCodingKeys implements CodingKey, RawRepresentable {
	id("id"),
	pairIndex("pairIndex"),
	upperClubID("upperClubID"),
	lowerClubID("lowerClubID"),
	aggregateUpper("aggregateUpper"),
	aggregateLower("aggregateLower"),
	upperStaysUp("upperStaysUp"),
	games("games");

	public static final RelegationPairCodingKeysCompanion companion = RelegationPairCodingKeysCompanion.INSTANCE;

	public final String rawKey;

	private RelegationPairCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
