package kicker.game.core

/** Quote in tenths for one exact scoreline. */
class ScoreOdds(val homeGoals: Int, val awayGoals: Int, val odds: Int)
