/*
 * Coding keys for a season recap response with transfers and cup steps, each constant holding its
 * raw key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonRecapResponseCodingKeys implements CodingKey, RawRepresentable {

    transfers("transfers"),
    cupSteps("cupSteps");

    /**
     * Static handle to the response DTO's shared key companion.
     */
    public static final SeasonRecapResponseDTO.CodingKeys.Companion companion = SeasonRecapResponseDTO.CodingKeys.Companion;

    public final String rawValue;

    SeasonRecapResponseCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String getRawValue() {
        return this.rawValue;
    }
}
