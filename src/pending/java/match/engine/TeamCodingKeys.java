/*
 * Key set for encoded team fields; name_ encodes as "name", while the other three raw values equal
 * their constant names.
 */
package match.engine;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum TeamCodingKeys implements CodingKey, RawRepresentable<String> {
    id("id"),
    name_("name"),
    moral("moral"),
    zusammenspiel("zusammenspiel");

    public final String rawValue;

    private TeamCodingKeys(final String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    public static final EngineTeam.CodingKeys.Companion Companion = EngineTeam.CodingKeys.Companion;
}
