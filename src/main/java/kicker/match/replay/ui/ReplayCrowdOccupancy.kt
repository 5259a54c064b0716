package kicker.match.replay.ui

import skip.lib.Double
import skip.lib.max
import skip.lib.min

internal class ReplayCrowdOccupancy {
    companion object {
        /// A seat is filled when its hash-driven score, nudged by the row's depth in the stand, stays under the occupancy.
        internal fun occupied(blockCenterY: Double, height: Double, direction: Double, seatHash: Int, occupancy: Double): Boolean {
            if (occupancy >= 1.0) return true
            // Also keeps the division below off a zero or negative height.
            if (occupancy <= 0.0 || height <= 0.0) return false
            val depth = min(1.0, max(0.0, blockCenterY / height))
            // direction flips which edge of the stand counts as deep.
            val stadiumDepth = if (direction > 0.0) 1.0 - depth else depth
            // The score lies in [0, 1). For example, hash 500 and depth 0.4 give 0.375 + 0.1 =
            // 0.475.
            val score = Double(seatHash % 1000) / 1000.0 * 0.75 + stadiumDepth * 0.25
            return score < occupancy
        }
    }
}
