/*
 * Names the four keys of one relegation game result: the home and away team IDs and each side's
 * goals. Each constant stores its key string for getRawValue.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum RelegationPairGameResultCodingKeys implements CodingKey, RawRepresentable<String> {
    homeID("homeID"),
    homeGoals("homeGoals"),
    awayID("awayID"),
    awayGoals("awayGoals");
    public final String rawValue;
    RelegationPairGameResultCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }
    @Override public String getRawValue() { return rawValue; }
    /**
     * Builds its own companion instance with a null constructor argument rather than reading a
     * shared static one.
     */
    public static final RelegationPair$GameResult$CodingKeys$Companion companion = new RelegationPair$GameResult$CodingKeys$Companion(null);
}
