/*
 * Lists the eight keys of a persisted match: matchDay, both team IDs and goal counts, leagueIndex
 * and the two attendance figures. These overlap with the match keys in name but belong to a
 * separate enum, so changing one set leaves the other alone.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PersistedMatchCodingKeys implements CodingKey, RawRepresentable<String> {

    matchDay("matchDay"),
    homeTeamID("homeTeamID"),
    awayTeamID("awayTeamID"),
    homeGoals("homeGoals"),
    awayGoals("awayGoals"),
    leagueIndex("leagueIndex"),
    attendanceStanding("attendanceStanding"),
    attendanceSeating("attendanceSeating");

    public final String rawValue;

    PersistedMatchCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Companion made at class load by passing null to the PersistedMatchDTO$CodingKeys$Companion
     * constructor.
     */
    public static final PersistedMatchDTO$CodingKeys$Companion codingKeysCompanion = new PersistedMatchDTO$CodingKeys$Companion(null);
}
