/*
 * Coding keys for a season recap duel entry; each constant returns its stored encoded string as
 * its raw value.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonRecapDuelEntryCodingKeys implements CodingKey, RawRepresentable<String> {
    managerName("managerName"),
    teamName("teamName"),
    score("score"),
    isOwn("isOwn");

    public static final SeasonRecapDuelEntry$CodingKeys$Companion codingKeys = new SeasonRecapDuelEntry$CodingKeys$Companion(null);

    public final String key;

    SeasonRecapDuelEntryCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return this.key;
    }
}
