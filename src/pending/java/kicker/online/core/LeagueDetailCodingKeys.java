/*
 * Names the two keys, league and members, of a league detail record; each rawValue equals its
 * constant's name.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum LeagueDetailCodingKeys implements CodingKey, RawRepresentable {
    league("league"),
    members("members");

    /**
     * Makes the LeagueDetailDTO.CodingKeys companion reachable from the enum.
     */
    public static final LeagueDetailDTO.CodingKeys.Companion codingKeysCompanion = LeagueDetailDTO.CodingKeys.Companion;
    public final String rawValue;

    LeagueDetailCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
