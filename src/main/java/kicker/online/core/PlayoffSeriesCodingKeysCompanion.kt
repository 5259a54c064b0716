/*
 * Maps the nine exact, case-sensitive raw key names of a playoff series to PlayoffSeriesCodingKeys
 * cases, and returns null for any other string.
 */
package kicker.online.core

object PlayoffSeriesCodingKeysCompanion {
    fun init(rawValue: String): PlayoffSeriesCodingKeys? {
        return when (rawValue) {
            "team0ClubID" -> PlayoffSeriesCodingKeys.team0ClubID
            "pairIndex" -> PlayoffSeriesCodingKeys.pairIndex
            "team1ClubID" -> PlayoffSeriesCodingKeys.team1ClubID
            "team0Wins" -> PlayoffSeriesCodingKeys.team0Wins
            "team1Wins" -> PlayoffSeriesCodingKeys.team1Wins
            "id" -> PlayoffSeriesCodingKeys.id
            "games" -> PlayoffSeriesCodingKeys.games
            "round" -> PlayoffSeriesCodingKeys.round
            "winnerClubID" -> PlayoffSeriesCodingKeys.winnerClubID
            else -> null
        }
    }
}
