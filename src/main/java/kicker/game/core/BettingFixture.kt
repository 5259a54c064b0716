package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array

/**
 * One pairing on the betting board with its quotes in tenths. ownSide is 1 or 2 when the club
 * plays at home or away in it, 0 for a neutral fixture.
 */
class BettingFixture(val homeID: UUID, val awayID: UUID, val homeName: String, val awayName: String, val homeOdds: Int, val drawOdds: Int, val awayOdds: Int, val scores: Array<ScoreOdds>, val boosted: Boolean, val ownSide: Int)
