/*
 * Names the coding keys of a season recap bundle, from season number to recap, each constant
 * carrying its exact key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonRecapBundleCodingKeys implements CodingKey, RawRepresentable {

    seasonNumber("seasonNumber"),
    clubs("clubs"),
    matches("matches"),
    players("players"),
    finances("finances"),
    recap("recap");

    /**
     * Static handle to the bundle DTO's shared key companion.
     */
    public static final SeasonRecapBundleDTO.CodingKeys.Companion companion = SeasonRecapBundleDTO.CodingKeys.Companion;

    /**
     * Returned by getRawValue; for every entry here it equals the constant's own name.
     */
    public final String rawValue;

    SeasonRecapBundleCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String getRawValue() {
        return this.rawValue;
    }
}
