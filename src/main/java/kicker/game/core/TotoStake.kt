/*
 * Gives the start, minimum and maximum toto stake and the next higher or lower stake, all as whole
 * units multiplied by scale.
 */
package kicker.game.core

import hello.skip.StepRounding
import skip.lib.max

class TotoStake {
    companion object {

        fun start(scale: Int): Int = 10 * scale

        fun minimum(scale: Int): Int = 1 * scale

        fun maximum(scale: Int): Int = 250000 * scale

        fun isValid(value: Int, scale: Int): Boolean =
            value >= minimum(scale) && value <= maximum(scale)

        /// Next higher stake; `u` is the largest power of ten not above the stake
        /// in units of scale.
        fun up(value: Int, scale: Int): Int {
            // A scale below 1 is treated as 1, and a stake under one unit counts as one unit.
            val s = max(1, scale)
            val units = max(1, value / s)
            var u = 1
            while (u * 10 <= units) u *= 10
            return StepRounding.roundUp(units, u, 250000) * s
        }

        /// Next lower stake; `u` is the largest power of ten below the stake
        /// in units of scale.
        fun down(value: Int, scale: Int): Int {
            val s = max(1, scale)
            val units = max(1, value / s)
            var u = 1
            // The strict < leaves u one power lower than in up at exact powers: at 100 units up
            // uses u = 100, down uses u = 10.
            while (u * 10 < units) u *= 10
            return StepRounding.roundDown(units, u, 1) * s
        }
    }
}
