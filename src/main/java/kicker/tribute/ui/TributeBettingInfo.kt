/*
 * Bundles betting settings into immutable fields: minimum and maximum bet, step, round count,
 * untyped option and label arrays, and a start and end value.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.sref

/// Betting configuration info.
class TributeBettingInfo {
    val minBet: Int
    val maxBet: Int
    val step: Int
    val rounds: Int
    val options: Array<Any?>
    val labels: Array<Any?>
    val startValue: Int
    val endValue: Int

    constructor(minBet: Int, maxBet: Int, step: Int, rounds: Int, options: Array<Any?>, labels: Array<Any?>, startValue: Int, endValue: Int) {
        this.minBet = minBet
        this.maxBet = maxBet
        this.step = step
        this.rounds = rounds
        // Both arrays pass through sref before being stored.
        this.options = options.sref()
        this.labels = labels.sref()
        this.startValue = startValue
        this.endValue = endValue
    }

    companion object {
    }
}
