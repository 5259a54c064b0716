/*
 * Lists the keys of a transfer offer record: the offer id, the player's id and name, the buying
 * club's id and name, and the offered amount, contract weeks and salary.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum TransferOfferCodingKeys implements CodingKey, RawRepresentable {
    id("id"),
    playerID("playerID"),
    playerName("playerName"),
    buyerClubID("buyerClubID"),
    buyerClubName("buyerClubName"),
    amount("amount"),
    contractWeeks("contractWeeks"),
    salary("salary");

    /**
     * Makes the TransferOfferDTO.CodingKeys companion reachable from the enum.
     */
    public static final TransferOfferDTO.CodingKeys.Companion codingKeysCompanion = TransferOfferDTO.CodingKeys.Companion;
    public final String rawValue;

    TransferOfferCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
