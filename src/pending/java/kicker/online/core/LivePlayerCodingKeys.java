/*
 * Coding keys for a live player record that holds a manager ID and a name.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum LivePlayerCodingKeys implements CodingKey, RawRepresentable {

    managerID("managerID"),
    /**
     * The constant is spelled name_, but its raw key, returned by getRawValue, is plain name
     * without the underscore.
     */
    name_("name");

    public static final LivePlayerDTO$CodingKeys$Companion companion = new LivePlayerDTO$CodingKeys$Companion(null);

    public final String rawValue;

    LivePlayerCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String getRawValue() {
        return this.rawValue;
    }
}
