/*
 * Names the keys under which a RelegationPair is encoded. Every raw string equals its constant
 * name and is returned by getRawValue. The companion is created once when the enum loads, and
 * changing a raw string changes the keys written to and read from data.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum RelegationPairCodingKey implements CodingKey, RawRepresentable {
    id("id"),
    upperID("upperID"),
    lowerID("lowerID"),
    games("games"),
    aggregateUpper("aggregateUpper"),
    aggregateLower("aggregateLower"),
    upperStaysUp("upperStaysUp");

    public static final RelegationPair$CodingKeys$Companion companion = new RelegationPair$CodingKeys$Companion(null);
    public final String rawValue;

    RelegationPairCodingKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
