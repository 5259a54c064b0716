package kicker.game.core

import skip.lib.Array

/** Quotes in tenths for the three outcomes of a fixture and its exact scorelines. */
class Odds(val homeOdds: Int, val drawOdds: Int, val awayOdds: Int, val scores: Array<ScoreOdds>)
