/*
 * Coding keys for an imported world: id, name and the two data file names. Each raw value is the
 * key used in encoded data.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ImportedWorldKeys implements CodingKey, RawRepresentable {
    
    id("id"),
    /**
     * The constant is name_, but its encoded key is "name", so code and encoded data use different
     * spellings.
     */
    name_("name"),
    teamsFile("teamsFile"),
    playersFile("playersFile");

    public static final ImportedWorld$CodingKeys$Companion companion = new ImportedWorld$CodingKeys$Companion(null);

    private final String rawValue;

    private ImportedWorldKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
