/*
 * Coding keys for a sponsor contract: its ID, sponsor name, slot, games remaining and weekly
 * payment. Each constant's JSON key is held in rawKey.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SponsorContractCodingKeys implements CodingKey, RawRepresentable {
	id("id"),
	sponsorName("sponsorName"),
	slot("slot"),
	gamesRemaining("gamesRemaining"),
	weeklyPayment("weeklyPayment");

	public static final SponsorContractDTO.CodingKeys.Companion companion = SponsorContractDTO.CodingKeys.Companion;

	public final String rawKey;

	private SponsorContractCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
