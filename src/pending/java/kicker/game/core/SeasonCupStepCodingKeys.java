/*
 * Coding keys for one cup step in a season record; each constant returns the string it is encoded
 * under as its raw value.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonCupStepCodingKeys implements CodingKey, RawRepresentable<String> {
    isEuropean("isEuropean"),
    round("round"),
    totalRounds("totalRounds"),
    won("won"),
    opponentName("opponentName");

    public static final SeasonCupStep$CodingKeys$Companion codingKeys = new SeasonCupStep$CodingKeys$Companion(null);

    public final String key;

    SeasonCupStepCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return this.key;
    }
}
