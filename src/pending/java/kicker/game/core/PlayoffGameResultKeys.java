/*
 * Coding keys for one playoff game result: the home and away team ids with their goals.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PlayoffGameResultKeys implements CodingKey, RawRepresentable  {
    homeID ("homeID"),
    homeGoals ("homeGoals"),
    awayID ("awayID"),
    awayGoals ("awayGoals");

    public static final PlayoffPair$GameResult$CodingKeys$Companion Companion = new PlayoffPair$GameResult$CodingKeys$Companion(null);
    ;

    /**
     * getRawValue returns this string, so it fixes the encoded field name for the constant.
     */
    public final String rawValue;

    PlayoffGameResultKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
