/*
 * Lists the 21 coding keys GameSnapshot reads and writes, one per stored property. Each key's raw
 * string is identical to its case name. The companion turns a raw string back into a case and
 * returns null for anything it does not recognise.
 */
package kicker.game.core

import skip.lib.RawRepresentable

import skip.lib.CodingKey

/**
 * The raw values are the literal key names in encoded data. Changing one means data written with
 * the old name no longer supplies that field, and decoding fails if the field is required.
 */
internal enum class GameSnapshotKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
    currentManagerIndex("currentManagerIndex"),
    season("season"),
    scenario("scenario"),
    schedule("schedule"),
    uefaCup("uefaCup"),
    players("players"),
    week("week"),
    leagues("leagues"),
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
    difficulty("difficulty");

    companion object {
        fun init(rawValue: String): GameSnapshotKeys? {
            // Lookup by exact, case-sensitive match. For example, "season" returns the season
            // case, while "Season" or "seasons" falls through to null.
            return when (rawValue) {
                "currentManagerIndex" -> GameSnapshotKeys.currentManagerIndex
                "season" -> GameSnapshotKeys.season
                "scenario" -> GameSnapshotKeys.scenario
                "schedule" -> GameSnapshotKeys.schedule
                "uefaCup" -> GameSnapshotKeys.uefaCup
                "players" -> GameSnapshotKeys.players
                "week" -> GameSnapshotKeys.week
                "leagues" -> GameSnapshotKeys.leagues
                "teams" -> GameSnapshotKeys.teams
                "managers" -> GameSnapshotKeys.managers
                "lineups" -> GameSnapshotKeys.lineups
                "matchDay" -> GameSnapshotKeys.matchDay
                "lastTransferAnnouncementKey" -> GameSnapshotKeys.lastTransferAnnouncementKey
                "results" -> GameSnapshotKeys.results
                "internationalTeams" -> GameSnapshotKeys.internationalTeams
                "isFirstHalf" -> GameSnapshotKeys.isFirstHalf
                "isTransferOpen" -> GameSnapshotKeys.isTransferOpen
                "dfbPokal" -> GameSnapshotKeys.dfbPokal
                "lastSeasonBannerKey" -> GameSnapshotKeys.lastSeasonBannerKey
                "scheduleIndex" -> GameSnapshotKeys.scheduleIndex
                "difficulty" -> GameSnapshotKeys.difficulty
                else -> null
            }
        }
    }
}
