/*
 * Names the keys for encoding a card event: player and team, minute, and whether it was red or a
 * second yellow. Each key string, returned by getRawValue, matches its constant's name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum CardEventCodingKeys implements CodingKey, RawRepresentable {
    playerName("playerName"),
    isRed("isRed"),
    teamName("teamName"),
    playerID("playerID"),
    minute("minute"),
    isSecondYellow("isSecondYellow");

    public final String key;

    CardEventCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return key;
    }

    public static final CardEvent.CodingKeys.Companion companion = CardEvent.CodingKeys.Companion;

}
