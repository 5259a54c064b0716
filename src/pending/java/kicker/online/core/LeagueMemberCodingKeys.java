/*
 * Coding keys for a league member record (manager ID, display name and commissioner flag), each
 * paired with its raw key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum LeagueMemberCodingKeys implements CodingKey, RawRepresentable {

    managerID("managerID"),
    displayName("displayName"),
    isCommissioner("isCommissioner");

    /**
     * Creates a new companion instance with a null argument instead of reading a shared one.
     */
    public static final LeagueMemberDTO$CodingKeys$Companion companion = new LeagueMemberDTO$CodingKeys$Companion(null);

    public final String rawValue;

    LeagueMemberCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String getRawValue() {
        return this.rawValue;
    }
}
