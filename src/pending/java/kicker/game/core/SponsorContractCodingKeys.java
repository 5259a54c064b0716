package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SponsorContractCodingKeys implements CodingKey, RawRepresentable {
	id("id"),
	sponsorName("sponsorName"),
	type("type"),
	gamesRemaining("gamesRemaining"),
	totalPayment("totalPayment");

	public static final SponsorContract$CodingKeys$Companion Companion = new SponsorContract$CodingKeys$Companion(null);
	public final String rawValue;

	SponsorContractCodingKeys(String rawValue) {
		this.rawValue = rawValue;
	}

	@Override
	public final String getRawValue() {
		return rawValue;
	}
}
