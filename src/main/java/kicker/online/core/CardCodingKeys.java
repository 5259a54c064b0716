/*
 * Lists the four keys used to code a card: who, which team, the minute and the isSecondYellow
 * flag. getRawValue returns the stored key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum CardCodingKeys implements CodingKey, RawRepresentable<String> {

    playerName("playerName"),
    teamName("teamName"),
    minute("minute"),
    isSecondYellow("isSecondYellow");

    public final String rawValue;

    CardCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Shared reference to CardDTO.CodingKeys.Companion, read once when the enum class loads.
     */
    public static final CardDTO.CodingKeys.Companion codingKeysCompanion = CardDTO.CodingKeys.Companion;
}
