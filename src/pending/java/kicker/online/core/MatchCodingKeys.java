/*
 * Lists the twelve keys a match is coded with: both team IDs and goal counts, scorers and cards,
 * attendance split into standing and seating, scenes, home stadium capacity and the forfeit flag.
 * Each constant stores its exact key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum MatchCodingKeys implements CodingKey, RawRepresentable<String> {

    homeTeamID("homeTeamID"),
    awayTeamID("awayTeamID"),
    homeGoals("homeGoals"),
    awayGoals("awayGoals"),
    goalScorers("goalScorers"),
    yellowCards("yellowCards"),
    redCards("redCards"),
    attendanceStanding("attendanceStanding"),
    attendanceSeating("attendanceSeating"),
    scenes("scenes"),
    homeStadiumCapacity("homeStadiumCapacity"),
    forfeit("forfeit");

    public final String rawValue;

    MatchCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Built once by passing null to the MatchDTO$CodingKeys$Companion constructor.
     */
    public static final MatchDTO$CodingKeys$Companion codingKeysCompanion = new MatchDTO$CodingKeys$Companion(null);
}
