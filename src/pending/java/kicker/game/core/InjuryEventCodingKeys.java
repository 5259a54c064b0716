/*
 * Coding keys for an injury event; each constant stores the string it is encoded under and returns
 * it as its raw value, so editing a string changes the encoded field name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum InjuryEventCodingKeys implements CodingKey, RawRepresentable<String> {
    playerName("playerName"),
    playerID("playerID"),
    isHome("isHome"),
    weeks("weeks"),
    minute("minute");

    @Override
    public final String getRawValue() {
        return this.key;
    }

    public final String key;

    public static final InjuryEvent$CodingKeys$Companion codingKeys = new InjuryEvent$CodingKeys$Companion(null);

    InjuryEventCodingKeys(String key) {
        this.key = key;
    }
}
