package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

/**
 * The raw strings are the encoded keys. Changing one stops older saved data from decoding that
 * field.
 */
public enum ManagerCodingKeys implements CodingKey, RawRepresentable<String> {
    id("id"),
    /**
     * The constant is spelled name_, but the encoded key stays "name".
     */
    name_("name"),
    teamID("teamID"),
    score("score"),
    championships("championships"),
    dfbTitles("dfbTitles"),
    uefaTitles("uefaTitles");
    public final String rawValue;
    ManagerCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }
    @Override public String getRawValue() { return rawValue; }
    public static final Manager$CodingKeys$Companion companion = new Manager$CodingKeys$Companion(null);
}
