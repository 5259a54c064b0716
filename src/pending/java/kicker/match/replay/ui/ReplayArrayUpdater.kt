/*
 * Routes an incoming array into one target of a player replay state chosen by kind: kinds 0
 * through 11 each have their own target, and every other kind, negatives included, goes to
 * setAnklePoints.
 */
package kicker.match.replay.ui

import skip.lib.sref

/** Stores an array into the field of [target] selected by [kind]. */
internal class ReplayArrayUpdater(private val kind: Int, private val target: PlayerReplayState) : (skip.lib.Array<*>) -> Unit {
    override fun invoke(value: skip.lib.Array<*>) {
        // Plain fields receive value.sref(), whereas setter methods receive the array unchanged.
        when (kind) {
            0 -> target.controlPoints = value.sref()
            1 -> target.setHeadPoints(value)
            2 -> target.anchorPoints = value.sref()
            3 -> target.startPoints = value.sref()
            4 -> target.setKneePoints(value)
            5 -> target.endPoints = value.sref()
            6 -> target.setHipPoints(value)
            7 -> target.rimPoints = value.sref()
            8 -> target.cornerPoints = value.sref()
            9 -> target.setFootPoints(value)
            10 -> target.sidePoints = value.sref()
            11 -> target.trailPoints = value.sref()
            else -> target.setAnklePoints(value)
        }
    }
}
