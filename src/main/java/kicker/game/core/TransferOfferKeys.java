/*
 * Coding keys for a transfer offer, from the offer id and buying team through amount, contract
 * length, salary, rejection flag and placement key. Each raw value equals the constant name used
 * in encoded data.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum TransferOfferKeys implements CodingKey, RawRepresentable {
    
    id("id"),
    buyerTeamID("buyerTeamID"),
    amount("amount"),
    contractWeeks("contractWeeks"),
    salary("salary"),
    rejected("rejected"),
    placedAtKey("placedAtKey");

    public static final TransferOffer.CodingKeys.Companion companion = TransferOffer.CodingKeys.Companion;

    private final String rawValue;

    private TransferOfferKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
