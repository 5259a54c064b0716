/*
 * Coding keys for a live presence record with paused, missing and excluded fields, each constant
 * storing its raw key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum LivePresenceCodingKeys implements CodingKey, RawRepresentable {

    paused("paused"),
    missing("missing"),
    excluded("excluded");

    /**
     * The companion instance is built directly with a null argument.
     */
    public static final LivePresenceDTO$CodingKeys$Companion companion = new LivePresenceDTO$CodingKeys$Companion(null);

    public final String rawValue;

    LivePresenceCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String getRawValue() {
        return this.rawValue;
    }
}
