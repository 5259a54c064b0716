/*
 * Names the keys a TransferOffer is encoded under, from its ID and buyer team to amount, contract
 * length, salary, rejection flag and placement key.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum TransferOfferCodingKeys implements CodingKey, RawRepresentable<String> {
    id("id"),
    buyerTeamID("buyerTeamID"),
    amount("amount"),
    contractWeeks("contractWeeks"),
    salary("salary"),
    rejected("rejected"),
    placedAtKey("placedAtKey");
    /**
     * Each key string equals its constant's name and is returned unchanged by getRawValue.
     */
    public final String rawValue;
    TransferOfferCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }
    @Override public String getRawValue() { return rawValue; }
    public static final TransferOffer.CodingKeys.Companion companion = TransferOffer.CodingKeys.Companion;
}
