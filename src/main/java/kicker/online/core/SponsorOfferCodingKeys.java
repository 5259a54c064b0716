/*
 * Coding keys for a sponsor offer: slot, sponsor name, games remaining, total payment and weekly
 * payment. Each key's JSON string is kept in rawKey.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SponsorOfferCodingKeys implements CodingKey, RawRepresentable {
	slot("slot"),
	sponsorName("sponsorName"),
	gamesRemaining("gamesRemaining"),
	totalPayment("totalPayment"),
	weeklyPayment("weeklyPayment");

	public static final SponsorOfferDTO.CodingKeys.Companion companion = SponsorOfferDTO.CodingKeys.Companion;

	public final String rawKey;

	private SponsorOfferCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
