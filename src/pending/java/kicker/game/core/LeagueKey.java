/*
 * Coding keys for a league's id, name, index and team IDs.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum LeagueKey implements CodingKey, RawRepresentable {
    id("id"),
    /**
     * The constant is spelled name_, but its raw key is "name", so the key text has no underscore.
     */
    name_("name"),
    index("index"),
    teamIDs("teamIDs");
    
    public final String rawValue;
    public static final League$CodingKeys$Companion companion = new League$CodingKeys$Companion(null);

    LeagueKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
