/*
 * Forwards TributeReplayTimeline's shared spot and kind arrays. It adds isSurprise, a membership
 * test on surpriseKinds, and previewSeed, which builds trial timelines until hitsCrossbar matches.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.NullReturnException

class `TributeReplayTimeline$Companion` private constructor() {

    internal val foulSpots: Array<GridPoint>
        get() {
            return TributeReplayTimeline.foulSpots
        }

    internal val moleHillPops: Array<Double>
        get() {
            return TributeReplayTimeline.moleHillPops
        }

    internal val moleHillSpots: Array<GridPoint>
        get() {
            return TributeReplayTimeline.moleHillSpots
        }

    internal val sprinklerHeads: Array<GridPoint>
        get() {
            return TributeReplayTimeline.sprinklerHeads
        }

    internal val supportedKinds: Array<String>
        get() {
            return TributeReplayTimeline.supportedKinds
        }

    internal val surpriseKinds: Array<String>
        get() {
            return TributeReplayTimeline.surpriseKinds
        }

    internal fun isSurprise(kind: String): Boolean {
        // Uses exact String equality, so any difference in case or whitespace counts as no match.
        return surpriseKinds.contains(kind)
    }

    /** Tries up to 400 seeds of the same parity from `near` for a timeline whose crossbar outcome matches; falls back to `near`. */
    internal fun previewSeed(near: Long, crossbar: Boolean, beat: ReplaySceneBeat): Long {
        var seed = near
        var attempt = 0
        while (attempt < 400) {
            // A NullReturnException counts as a miss, not as a failure.
            val timeline = try {
                TributeReplayTimeline(beat, seed)
            } catch (error: NullReturnException) {
                null
            }
            if (timeline != null && timeline.hitsCrossbar == crossbar) {
                return seed
            }
            // From near = 7 the seeds tried are 7, 9, …, 805. Long arithmetic wraps past
            // Long.MAX_VALUE.
            seed += 2L
            attempt += 1
        }
        // near is returned whether or not it matches.
        return near
    }

}
