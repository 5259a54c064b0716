/*
 * Lists the five keys for the result of making an offer: outcome, playerName, amount,
 * buyerCapitalAfter and minPriceHint. getRawValue returns the key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum MakeOfferResultCodingKeys implements CodingKey, RawRepresentable<String> {

    outcome("outcome"),
    playerName("playerName"),
    amount("amount"),
    buyerCapitalAfter("buyerCapitalAfter"),
    minPriceHint("minPriceHint");

    public final String rawValue;

    MakeOfferResultCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Built once at class load by passing null to the MakeOfferResultDTO$CodingKeys$Companion
     * constructor.
     */
    public static final MakeOfferResultDTO$CodingKeys$Companion codingKeysCompanion = new MakeOfferResultDTO$CodingKeys$Companion(null);
}
