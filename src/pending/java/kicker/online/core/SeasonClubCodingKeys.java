/*
 * Enumerates the keys of a club's per-season record: identity and league tier, table statistics,
 * jerseys, manager details, cup status, attendance, ratings, and the last matchday and schedule
 * position seen.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SeasonClubCodingKeys implements CodingKey, RawRepresentable {
    id("id"),
    /**
     * The constant is name_ but its key text is "name"; encoded data holds rawValue, not the
     * constant name.
     */
    name_("name"),
    leagueTier("leagueTier"),
    position("position"),
    points("points"),
    played("played"),
    won("won"),
    drawn("drawn"),
    lost("lost"),
    goalsFor("goalsFor"),
    goalsAgainst("goalsAgainst"),
    isOwn("isOwn"),
    trikot1("trikot1"),
    trikot2("trikot2"),
    isHuman("isHuman"),
    submittedForMatchday("submittedForMatchday"),
    managerName("managerName"),
    managerID("managerID"),
    jerseySponsorName("jerseySponsorName"),
    dfbStatusBest("dfbStatusBest"),
    dfbStatusBestYear("dfbStatusBestYear"),
    averageHomeAttendance("averageHomeAttendance"),
    managerScore("managerScore"),
    moral("moral"),
    /**
     * These keys keep their exact spelling, because decoding matches rawValue letter for letter.
     */
    zusammenspiel("zusammenspiel"),
    seenMatchday("seenMatchday"),
    seenScheduleIndex("seenScheduleIndex");

    /**
     * Makes the SeasonClubDTO.CodingKeys companion reachable from the enum.
     */
    public static final SeasonClubDTO.CodingKeys.Companion codingKeysCompanion = SeasonClubDTO.CodingKeys.Companion;
    public final String rawValue;

    SeasonClubCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
