/*
 * Coding keys for a playoff pair: the two team ids, their games, each side's win count and the
 * winner id, each keyed by an identical raw string.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PlayoffPairKeys implements CodingKey, RawRepresentable  {
    id ("id"),
    team0ID ("team0ID"),
    team1ID ("team1ID"),
    games ("games"),
    team0Wins ("team0Wins"),
    team1Wins ("team1Wins"),
    winnerID ("winnerID");

    public static final PlayoffPair$CodingKeys$Companion Companion = new PlayoffPair$CodingKeys$Companion(null);
    ;

    /**
     * getRawValue returns this string, so it must match the stored field name exactly.
     */
    public final String rawValue;

    PlayoffPairKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
