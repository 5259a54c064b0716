/*
 * Names the two keys, slot and bytes, that a cloud save summary is coded with. Each rawValue
 * equals its constant's name.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum CloudSaveSummaryCodingKeys implements CodingKey, RawRepresentable<String> {

    slot("slot"),
    bytes("bytes");

    public final String rawValue;

    CloudSaveSummaryCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Refers to CloudSaveSummary.CodingKeys.Companion rather than a DTO-suffixed type like the
     * other key enums.
     */
    public static final CloudSaveSummary.CodingKeys.Companion codingKeysCompanion = CloudSaveSummary.CodingKeys.Companion;
}
