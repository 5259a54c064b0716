/*
 * Coding keys for a playoff pairing: its id, the two team IDs, the games field, each side's win
 * count and the winner ID. Raw values equal the constant names.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PlayoffPairKey implements CodingKey, RawRepresentable {
    id("id"),
    team0ID("team0ID"),
    team1ID("team1ID"),
    games("games"),
    team0Wins("team0Wins"),
    team1Wins("team1Wins"),
    winnerID("winnerID");
    
    public final String rawValue;
    public static final PlayoffPairKeyCompanion companion = PlayoffPairKeyCompanion.INSTANCE;

    PlayoffPairKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
