/*
 * Names the two keys, id and displayName, that a manager is coded with. Each rawValue matches its
 * constant name.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ManagerCodingKeys implements CodingKey, RawRepresentable<String> {

    id("id"),
    displayName("displayName");

    public final String rawValue;

    ManagerCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Companion created at class load with a null constructor argument.
     */
    public static final ManagerDTO$CodingKeys$Companion codingKeysCompanion = new ManagerDTO$CodingKeys$Companion(null);
}
