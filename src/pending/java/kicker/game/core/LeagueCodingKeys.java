/*
 * Encoding keys for a league's id, name, index and team ids; name_ has an underscore in Java but
 * encodes as "name".
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum LeagueCodingKeys implements CodingKey, RawRepresentable {
    id("id"),
    name_("name"),
    index("index"),
    teamIDs("teamIDs");

    public final String key;

    LeagueCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return key;
    }

    public static final League$CodingKeys$Companion companion = new League$CodingKeys$Companion(null);

}
