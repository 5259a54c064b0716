/*
 * Holds eight read-only fields set once by the constructor: five integers, two arrays whose
 * entries may be null (offers and bids) and one array of plain integers (history).
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.sref

internal class TributeExchangeInfo {

    internal val amount: Int
    internal val fee: Int
    internal val bonus: Int
    internal val rank: Int
    internal val round: Int
    internal val offers: Array<Int?>
    internal val bids: Array<Int?>
    internal val history: Array<Int>

    constructor(amount: Int, fee: Int, bonus: Int, rank: Int, round: Int, offers: Array<Int?>, bids: Array<Int?>, history: Array<Int>) {
        this.amount = amount
        this.fee = fee
        this.bonus = bonus
        this.rank = rank
        this.round = round
        this.offers = offers.sref()
        this.bids = bids.sref()
        this.history = history.sref()
    }

    companion object {
    }

}
