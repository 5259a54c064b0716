/*
 * Names the keys a SeasonRecap is encoded under: season label, manager and team names, both trikot
 * values, manager type and cards. Each constant stores its key string.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonRecapCodingKeys implements CodingKey, RawRepresentable<String> {
    seasonLabel("seasonLabel"),
    managerName("managerName"),
    teamName("teamName"),
    trikot1("trikot1"),
    trikot2("trikot2"),
    managerType("managerType"),
    cards("cards");
    public final String rawValue;
    SeasonRecapCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }
    @Override public String getRawValue() { return rawValue; }
    /**
     * Builds its own companion instance with a null constructor argument.
     */
    public static final SeasonRecap$CodingKeys$Companion companion = new SeasonRecap$CodingKeys$Companion(null);
}
