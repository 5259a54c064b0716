/*
 * Maps the four stored key names of a game result to GameResultKey cases, returning null for any
 * other name.
 */
package kicker.game.core

object GameResultKeyCompanion {
    fun init(rawValue: String): GameResultKey? = when (rawValue) {
        "homeID" -> GameResultKey.homeID
        "homeGoals" -> GameResultKey.homeGoals
        "awayID" -> GameResultKey.awayID
        "awayGoals" -> GameResultKey.awayGoals
        else -> null
    }
}
