/*
 * Maps the stored key names of a playoff pair to PlayoffPairKey cases, with null for any
 * unrecognised name.
 */
package kicker.game.core

object PlayoffPairKeyCompanion {
    fun init(rawValue: String): PlayoffPairKey? = when (rawValue) {
        "id" -> PlayoffPairKey.id
        "team0ID" -> PlayoffPairKey.team0ID
        "team1ID" -> PlayoffPairKey.team1ID
        "games" -> PlayoffPairKey.games
        "team0Wins" -> PlayoffPairKey.team0Wins
        "team1Wins" -> PlayoffPairKey.team1Wins
        "winnerID" -> PlayoffPairKey.winnerID
        else -> null
    }
}
