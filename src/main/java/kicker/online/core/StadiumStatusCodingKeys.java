/*
 * Coding keys for stadium status: standing and seating capacity, both prices, capital and pending
 * expansions. Each constant carries its JSON key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum StadiumStatusCodingKeys implements CodingKey, RawRepresentable {
	stadiumStanding("stadiumStanding"),
	stadiumSeating("stadiumSeating"),
	standingPrice("standingPrice"),
	seatingPrice("seatingPrice"),
	capital("capital"),
	pendingExpansions("pendingExpansions");

	public static final StadiumStatusDTO.CodingKeys.Companion companion = StadiumStatusDTO.CodingKeys.Companion;

	public final String rawKey;

	private StadiumStatusCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
