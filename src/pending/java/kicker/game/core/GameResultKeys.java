/*
 * Coding keys for a game result. Each constant's raw value is the field name used when encoding
 * and decoding, and here it equals the constant's own name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum GameResultKeys implements CodingKey, RawRepresentable {
    
    homeID("homeID"),
    homeGoals("homeGoals"),
    awayID("awayID"),
    awayGoals("awayGoals");

    public static final RelegationPair$GameResult$CodingKeys$Companion companion = new RelegationPair$GameResult$CodingKeys$Companion(null);

    private final String rawValue;

    private GameResultKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
