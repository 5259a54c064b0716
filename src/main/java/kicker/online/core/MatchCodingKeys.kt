/*
 * Lists the twelve JSON keys of a match record, each raw value identical to its case name.
 * MatchDTO decodes and encodes every one of its fields through these keys.
 */
package kicker.online.core

import skip.lib.CodingKey

internal enum class MatchCodingKeys(override val rawValue: String): CodingKey, skip.lib.RawRepresentable<String> {
    attendanceSeating("attendanceSeating"),
    goalScorers("goalScorers"),
    scenes("scenes"),
    redCards("redCards"),
    homeStadiumCapacity("homeStadiumCapacity"),
    forfeit("forfeit"),
    yellowCards("yellowCards"),
    attendanceStanding("attendanceStanding"),
    homeTeamID("homeTeamID"),
    awayGoals("awayGoals"),
    awayTeamID("awayTeamID"),
    homeGoals("homeGoals");

    companion object {
        /**
         * Maps a raw key string back to its case by exact string match. "homeGoals" yields
         * homeGoals, while "HomeGoals" or any key not listed here yields null. The order of
         * branches does not affect the result, because each raw value appears only once.
         */
        fun init(rawValue: String): MatchCodingKeys? {
            return when (rawValue) {
                "attendanceSeating" -> MatchCodingKeys.attendanceSeating
                "goalScorers" -> MatchCodingKeys.goalScorers
                "scenes" -> MatchCodingKeys.scenes
                "redCards" -> MatchCodingKeys.redCards
                "homeStadiumCapacity" -> MatchCodingKeys.homeStadiumCapacity
                "forfeit" -> MatchCodingKeys.forfeit
                "yellowCards" -> MatchCodingKeys.yellowCards
                "attendanceStanding" -> MatchCodingKeys.attendanceStanding
                "homeTeamID" -> MatchCodingKeys.homeTeamID
                "awayGoals" -> MatchCodingKeys.awayGoals
                "awayTeamID" -> MatchCodingKeys.awayTeamID
                "homeGoals" -> MatchCodingKeys.homeGoals
                else -> null
            }
        }
    }
}
