package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

/**
 * Encoded keys for a saved toto entry; rawValue, not the constant name, is what gets written.
 */
public enum SavedTotoEntryKey implements CodingKey, RawRepresentable {
    managerID("managerID"),
    ticket("ticket");
    
    public final String rawValue;
    public static final SavedTotoEntry$CodingKeys$Companion companion = new SavedTotoEntry$CodingKeys$Companion(null);

    SavedTotoEntryKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
