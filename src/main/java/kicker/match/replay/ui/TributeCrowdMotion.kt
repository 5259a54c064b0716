package kicker.match.replay.ui

import skip.lib.Int

// Deterministic two-pose crowd cycle; reduced motion keeps the first released pose.
internal class TributeCrowdMotion {

    internal companion object {
        fun pose(goal: Boolean, seconds: Double, reducedMotion: Boolean): Int {
            // Pose 0 applies whenever there was no goal or contact has not been reached yet.
            if (!goal || seconds < TributeReplayTiming.outcomeContact) {
                return 0
            }
            if (reducedMotion) {
                return 1
            }
            // After contact the pose alternates 1, 2, 1, and so on. Each pose lasts
            // cheerPoseDuration, so after one full duration the pose is 2.
            return 1 + (Int((seconds - TributeReplayTiming.outcomeContact) / TributeCrowdMotion.cheerPoseDuration) % 2)
        }

        // Two of every three seat hashes cheer.
        internal fun cheers(seatHash: Int): Boolean = seatHash % 3 != 0

        val cheerPoseDuration: Double = CrowdMotionConstants.motionFactor
    }
}
