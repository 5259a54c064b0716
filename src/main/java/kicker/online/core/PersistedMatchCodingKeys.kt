/*
 * Lists the eight property names used as persisted keys for a stored match, and maps a raw key
 * string back to its case, yielding null for any string that is not one of them.
 */
package kicker.online.core

internal enum class PersistedMatchCodingKeys {
    matchDay,
    homeTeamID,
    awayTeamID,
    homeGoals,
    awayGoals,
    leagueIndex,
    attendanceStanding,
    attendanceSeating;

    companion object {
        /**
         * The match is exact and case-sensitive, so "MatchDay" or " matchDay" returns null rather
         * than a case; callers must handle the null.
         */
        fun init(rawValue: String): PersistedMatchCodingKeys? {
            return when (rawValue) {
                "matchDay" -> PersistedMatchCodingKeys.matchDay
                "homeTeamID" -> PersistedMatchCodingKeys.homeTeamID
                "awayTeamID" -> PersistedMatchCodingKeys.awayTeamID
                "homeGoals" -> PersistedMatchCodingKeys.homeGoals
                "awayGoals" -> PersistedMatchCodingKeys.awayGoals
                "leagueIndex" -> PersistedMatchCodingKeys.leagueIndex
                "attendanceStanding" -> PersistedMatchCodingKeys.attendanceStanding
                "attendanceSeating" -> PersistedMatchCodingKeys.attendanceSeating
                else -> null
            }
        }
    }
}
