/*
 * Names the keys a RelegationPair is encoded under: its ID, the upper and lower team IDs, the
 * games, both aggregate scores and the upperStaysUp flag.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum RelegationPairCodingKeys implements CodingKey, RawRepresentable<String> {
    id("id"),
    upperID("upperID"),
    lowerID("lowerID"),
    games("games"),
    aggregateUpper("aggregateUpper"),
    aggregateLower("aggregateLower"),
    upperStaysUp("upperStaysUp");
    public final String rawValue;
    RelegationPairCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }
    @Override public String getRawValue() { return rawValue; }
    /**
     * Shares the companion already defined on RelegationPair.CodingKeys.
     */
    public static final RelegationPair.CodingKeys.Companion companion = RelegationPair.CodingKeys.Companion;
}
