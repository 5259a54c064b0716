/*
 * Defines the fixed set of string keys for a game save, so each saved field has one named key.
 * Each key converts both ways: a case carries its string as rawValue, and the companion's init
 * maps a string back to a case. allCases lists every key in declaration order. None of this holds
 * state; each lookup is a pure mapping over the same 31 cases.
 */
package kicker.game.core

import skip.lib.CaseIterable
import skip.lib.CodingKey
import skip.lib.RawRepresentable

/**
 * Each case's rawValue equals its case name, except name_, whose rawValue is "name".
 */
enum class GameSaveKey(override val rawValue: String): CodingKey, RawRepresentable<String>, CaseIterable {
    edition("edition"),
    trainingCampsRemaining("trainingCampsRemaining"),
    tactics("tactics"),
    playoffState("playoffState"),
    currentManagerIndex("currentManagerIndex"),
    relegationState("relegationState"),
    season("season"),
    scenario("scenario"),
    schedule("schedule"),
    uefaCup("uefaCup"),
    players("players"),
    /**
     * The trailing underscore sets this case name apart from its key string; the string stays
     * "name", so code that looks for "name" resolves to this case.
     */
    name_("name"),
    toto("toto"),
    week("week"),
    leagues("leagues"),
    timestamp("timestamp"),
    teams("teams"),
    managers("managers"),
    lineups("lineups"),
    matchDay("matchDay"),
    lastTransferAnnouncementKey("lastTransferAnnouncementKey"),
    results("results"),
    internationalTeams("internationalTeams"),
    isFirstHalf("isFirstHalf"),
    isTransferOpen("isTransferOpen"),
    dfbPokal("dfbPokal"),
    lastSeasonBannerKey("lastSeasonBannerKey"),
    scheduleIndex("scheduleIndex"),
    difficulty("difficulty"),
    totalPlayTime("totalPlayTime"),
    forfeitTeamIDs("forfeitTeamIDs");

    /**
     * Besides init, the companion's allCases getter builds a fresh array on every read, in the
     * same order as the declarations above. Adding a case means adding it in three places: the
     * enum list, a branch in init, and this array.
     */
    companion object {

        /**
         * Reverse lookup from a key string, returning null when no case matches. For example,
         * "name" gives name_, while "name_" or "Name" gives null.
         */
        fun init(rawValue: String): GameSaveKey? {
            // The match is exact and case-sensitive, and each branch string equals the rawValue of
            // the case it returns, so init(x.rawValue) gives back x for every case.
            return when (rawValue) {
                "edition" -> GameSaveKey.edition
                "trainingCampsRemaining" -> GameSaveKey.trainingCampsRemaining
                "tactics" -> GameSaveKey.tactics
                "playoffState" -> GameSaveKey.playoffState
                "currentManagerIndex" -> GameSaveKey.currentManagerIndex
                "relegationState" -> GameSaveKey.relegationState
                "season" -> GameSaveKey.season
                "scenario" -> GameSaveKey.scenario
                "schedule" -> GameSaveKey.schedule
                "uefaCup" -> GameSaveKey.uefaCup
                "players" -> GameSaveKey.players
                "name" -> GameSaveKey.name_
                "toto" -> GameSaveKey.toto
                "week" -> GameSaveKey.week
                "leagues" -> GameSaveKey.leagues
                "timestamp" -> GameSaveKey.timestamp
                "teams" -> GameSaveKey.teams
                "managers" -> GameSaveKey.managers
                "lineups" -> GameSaveKey.lineups
                "matchDay" -> GameSaveKey.matchDay
                "lastTransferAnnouncementKey" -> GameSaveKey.lastTransferAnnouncementKey
                "results" -> GameSaveKey.results
                "internationalTeams" -> GameSaveKey.internationalTeams
                "isFirstHalf" -> GameSaveKey.isFirstHalf
                "isTransferOpen" -> GameSaveKey.isTransferOpen
                "dfbPokal" -> GameSaveKey.dfbPokal
                "lastSeasonBannerKey" -> GameSaveKey.lastSeasonBannerKey
                "scheduleIndex" -> GameSaveKey.scheduleIndex
                "difficulty" -> GameSaveKey.difficulty
                "totalPlayTime" -> GameSaveKey.totalPlayTime
                "forfeitTeamIDs" -> GameSaveKey.forfeitTeamIDs
                else -> null
            }
        }

        /**
         * A collection containing all of the values of
         * this type.
         */
        val allCases: Array<GameSaveKey>
            get() = arrayOf(
                GameSaveKey.edition,
                GameSaveKey.trainingCampsRemaining,
                GameSaveKey.tactics,
                GameSaveKey.playoffState,
                GameSaveKey.currentManagerIndex,
                GameSaveKey.relegationState,
                GameSaveKey.season,
                GameSaveKey.scenario,
                GameSaveKey.schedule,
                GameSaveKey.uefaCup,
                GameSaveKey.players,
                GameSaveKey.name_,
                GameSaveKey.toto,
                GameSaveKey.week,
                GameSaveKey.leagues,
                GameSaveKey.timestamp,
                GameSaveKey.teams,
                GameSaveKey.managers,
                GameSaveKey.lineups,
                GameSaveKey.matchDay,
                GameSaveKey.lastTransferAnnouncementKey,
                GameSaveKey.results,
                GameSaveKey.internationalTeams,
                GameSaveKey.isFirstHalf,
                GameSaveKey.isTransferOpen,
                GameSaveKey.dfbPokal,
                GameSaveKey.lastSeasonBannerKey,
                GameSaveKey.scheduleIndex,
                GameSaveKey.difficulty,
                GameSaveKey.totalPlayTime,
                GameSaveKey.forfeitTeamIDs
            )
    }
}
