/*
 * Holds the keys of one upcoming fixture: the home and away club ids, the league index and the
 * matchday, each with rawValue equal to the constant's name.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum UpcomingFixtureCodingKeys implements CodingKey, RawRepresentable {
    homeClubID("homeClubID"),
    awayClubID("awayClubID"),
    leagueIndex("leagueIndex"),
    matchDay("matchDay");

    /**
     * Makes the UpcomingFixtureDTO.CodingKeys companion reachable from the enum.
     */
    public static final UpcomingFixtureDTO.CodingKeys.Companion codingKeysCompanion = UpcomingFixtureDTO.CodingKeys.Companion;
    public final String rawValue;

    UpcomingFixtureCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
