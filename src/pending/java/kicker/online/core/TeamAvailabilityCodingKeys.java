/*
 * Lists the eight keys used to code a team's availability, from indexInFile to the two trikot
 * entries. getRawValue returns the key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum TeamAvailabilityCodingKeys implements CodingKey, RawRepresentable<String> {

    indexInFile("indexInFile"),
    /**
     * Codes under "name", so string lookups must use "name", not "name_".
     */
    name_("name"),
    leagueTier("leagueTier"),
    leagueName("leagueName"),
    strength("strength"),
    takenBy("takenBy"),
    trikot1("trikot1"),
    trikot2("trikot2");

    public final String rawValue;

    TeamAvailabilityCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Read once from TeamAvailabilityDTO.CodingKeys.Companion.
     */
    public static final TeamAvailabilityDTO.CodingKeys.Companion codingKeysCompanion = TeamAvailabilityDTO.CodingKeys.Companion;
}
