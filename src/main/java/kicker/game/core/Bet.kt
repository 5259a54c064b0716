package kicker.game.core

import skip.foundation.UUID

/**
 * A placed bet. pick is 0 home win, 1 draw, 2 away win, 3 the exact score homeGoals:awayGoals;
 * oddsTenths is the quote stored at placement.
 */
class Bet(val id: UUID = UUID(), val matchDay: Int, val homeID: UUID, val awayID: UUID, val homeName: String, val awayName: String, val pick: Int, val homeGoals: Int, val awayGoals: Int, val stake: Int, val oddsTenths: Int) {
    /** Stake times quote; multiplied in Long so it cannot overflow midway. Odds 25 on 40 pay 100. */
    val payout: Int
        get() = (stake.toLong() * oddsTenths / 10L).toInt()
}
