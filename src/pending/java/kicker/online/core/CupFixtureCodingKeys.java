/*
 * Lists the twenty-six keys a cup fixture is coded with: clubs, goals, first-leg scores, extra
 * time and penalties, winner, play markers, attendance, and the JSON-suffixed entries. Each
 * firstLeg key (for example firstLegRedCardsJSON) is a distinct key from its unprefixed partner
 * (redCardsJSON), so changing one raw string leaves the other alone. Every raw string equals its
 * constant name, including casing such as the upper-case "ID" in "homeClubID".
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum CupFixtureCodingKeys implements CodingKey, RawRepresentable<String> {

    id("id"),
    round("round"),
    homeClubID("homeClubID"),
    awayClubID("awayClubID"),
    homeGoals("homeGoals"),
    awayGoals("awayGoals"),
    firstLegHome("firstLegHome"),
    firstLegAway("firstLegAway"),
    extraTime("extraTime"),
    penalties("penalties"),
    winnerID("winnerID"),
    firstLegPlayedAt("firstLegPlayedAt"),
    secondLegPlayedAt("secondLegPlayedAt"),
    attendanceStanding("attendanceStanding"),
    attendanceSeating("attendanceSeating"),
    firstLegAttendanceStanding("firstLegAttendanceStanding"),
    firstLegAttendanceSeating("firstLegAttendanceSeating"),
    goalScorersJSON("goalScorersJSON"),
    yellowCardsJSON("yellowCardsJSON"),
    redCardsJSON("redCardsJSON"),
    injuryJSON("injuryJSON"),
    penaltyShotsJSON("penaltyShotsJSON"),
    firstLegGoalScorersJSON("firstLegGoalScorersJSON"),
    firstLegYellowCardsJSON("firstLegYellowCardsJSON"),
    firstLegRedCardsJSON("firstLegRedCardsJSON"),
    firstLegInjuryJSON("firstLegInjuryJSON");

    public final String rawValue;

    CupFixtureCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Reads the companion once from the static CupFixtureDTO.CodingKeys.Companion field.
     */
    public static final CupFixtureDTO.CodingKeys.Companion codingKeysCompanion = CupFixtureDTO.CodingKeys.Companion;
}
