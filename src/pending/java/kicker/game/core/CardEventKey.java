/*
 * Coding keys for a card event: player name and ID, team name, minute, and flags for a red card
 * and a second yellow. Raw values match the constant names.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum CardEventKey implements CodingKey, RawRepresentable {
    playerName("playerName"),
    isRed("isRed"),
    teamName("teamName"),
    playerID("playerID"),
    minute("minute"),
    isSecondYellow("isSecondYellow");
    
    public final String rawValue;
    public static final CardEvent$CodingKeys$Companion companion = new CardEvent$CodingKeys$Companion(null);

    CardEventKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
