/*
 * Defines the three keys (seasonNumber, matches, upcoming) under which all-match-results data is
 * coded. Each constant stores its key string in rawValue, and getRawValue returns it unchanged.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum AllMatchResultsCodingKeys implements CodingKey, RawRepresentable<String> {

    seasonNumber("seasonNumber"),
    matches("matches"),
    upcoming("upcoming");

    public final String rawValue;

    AllMatchResultsCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Holds the companion taken once, at class load, from the static
     * AllMatchResultsDTO.CodingKeys.Companion field.
     */
    public static final AllMatchResultsDTO.CodingKeys.Companion codingKeysCompanion = AllMatchResultsDTO.CodingKeys.Companion;
}
