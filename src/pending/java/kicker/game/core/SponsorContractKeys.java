/*
 * Lists the coding keys for a sponsor contract's encoded fields. Each constant's rawValue is the
 * exact key string used when the contract is written or read.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SponsorContractKeys implements CodingKey, RawRepresentable {
    id("id"),
    sponsorName("sponsorName"),
    type("type"),
    gamesRemaining("gamesRemaining"),
    totalPayment("totalPayment");

    public static final SponsorContract$CodingKeys$Companion Companion = new SponsorContract$CodingKeys$Companion(null);
    public final String rawValue;

    SponsorContractKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
