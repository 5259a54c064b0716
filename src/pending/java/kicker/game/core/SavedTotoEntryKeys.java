/*
 * Coding keys for a saved toto entry, the manager ID and the ticket. Each is encoded under a
 * string identical to its constant name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SavedTotoEntryKeys implements CodingKey, RawRepresentable {
    managerID("managerID"),
    ticket("ticket");

    public static final SavedTotoEntry$CodingKeys$Companion Companion = new SavedTotoEntry$CodingKeys$Companion(null);
    public final String rawValue;

    SavedTotoEntryKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
