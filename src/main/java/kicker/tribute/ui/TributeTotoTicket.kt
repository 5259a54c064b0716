/*
 * Holds one toto bet: its integer picks, its matchday and its stake, all fixed at construction.
 */
package kicker.tribute.ui

import skip.lib.*

class TributeTotoTicket {
    val picks: Array<Int>
    val matchday: Int
    val stake: Int

    constructor(picks: Array<Int>, matchday: Int, stake: Int) {
        this.picks = picks.sref()
        this.matchday = matchday
        this.stake = stake
    }

    companion object {
    }
}
