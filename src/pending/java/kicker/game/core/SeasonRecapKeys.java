/*
 * Coding keys for a season recap, running from the season label to the card list. Each raw value
 * equals its constant name and is the key used in encoded data.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonRecapKeys implements CodingKey, RawRepresentable {
    
    seasonLabel("seasonLabel"),
    managerName("managerName"),
    teamName("teamName"),
    trikot1("trikot1"),
    trikot2("trikot2"),
    managerType("managerType"),
    cards("cards");

    public static final SeasonRecap$CodingKeys$Companion companion = new SeasonRecap$CodingKeys$Companion(null);

    private final String rawValue;

    private SeasonRecapKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
