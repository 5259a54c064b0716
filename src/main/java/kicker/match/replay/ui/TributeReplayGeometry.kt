/*
 * Collects the replay's pitch measurements as companion values. Most are forwarded from
 * TributeReplayGeometryConstants or derived from a fresh PitchMarkings instance. They are computed
 * once, when the companion initialises. Only cornerInset depends on its arguments: on phones it
 * can widen the pitch inset so a body at the corner has room.
 */
package kicker.match.replay.ui

import skip.lib.*

internal class TributeReplayGeometry {
    companion object {
        internal val pitchInset: Double = PitchMarkings().centreCircleRatio
        internal val goalY: Double = PitchMarkings().frameWallOutside
        internal val goalHalfWidth: Double = 0.10225553
        internal val goalDepth: Double = TributeReplayGeometryConstants.goalDepth
        internal val keeperMissOffset: Double = PitchMarkings().horizontalStep * 5.0
        internal val penaltyWidth: Double = PitchMarkings().goalFlank - TributeReplayGeometryConstants.goalAreaRatio
        internal val penaltyHeight: Double = PitchMarkings().markerSize * 8.0 + goalY
        internal val sixYardWidth: Double = TributeReplayGeometryConstants.gapRatio + TributeReplayGeometryConstants.lipRatio
        internal val sixYardHeight: Double = PitchMarkings().markerSize * 3.0 + goalY
        /**
         * Both heights add goalY, so goalY cancels out and the radius equals markerSize × 5.
         */
        internal val penaltyArcRadius: Double = penaltyHeight - sixYardHeight
        internal val ballPixelSize: Double = precision
        internal val cornerContactReservePixels: Double = TributeReplayGeometryConstants.cornerReservePixels
        internal val tabletPixelSize: Double = TributeReplayGeometryConstants.tabletPixelSize
        internal val phonePixelSize: Double = TributeReplayGeometryConstants.phonePixelSize
        internal val tabletCameraScale: Double = TributeReplayGeometryConstants.tabletCameraScale
        internal val phoneCameraScale: Double = TributeReplayGeometryConstants.phoneCameraScale
        internal val phoneGoalScale: Double = TributeReplayGeometryConstants.phoneGoalScale
        /**
         * Converts the pixels reserved for a body at the corner into a fraction of width, then
         * undoes the phone camera's zoom about the centre 0.5. The result is never below
         * pitchInset. For example, if phonePixelSize were 2, the reserve 5 and width 400, halfBody
         * would be 2 × 30 / 400 = 0.15, and with camera scale 2 the inset would be (0.15 − 0.5) /
         * 2 + 0.5 = 0.325.
         */
        internal fun cornerInset(width: Double, phone: Boolean): Double {
            // Non-phone layouts, and a zero or negative width, keep the plain pitchInset and avoid
            // dividing by width.
            if (!phone || width <= 0.0) return pitchInset
            val halfBody = (phonePixelSize * (cornerContactReservePixels + 25.0)) / width
            return max(pitchInset, (halfBody - 0.5) / phoneCameraScale + 0.5)
        }
        internal val passerX: Double = TributeReplayGeometryConstants.passerX
        internal val passerY: Double = TributeReplayGeometryConstants.passerY
        internal val passerApproach: Double = TributeReplayGeometryConstants.passerApproach
        internal val attackerStartY: Double = TributeReplayGeometryConstants.attackerStartY
        internal val defenderStartX: Double = TributeReplayGeometryConstants.defenderStartX
        internal val defenderStartY: Double = TributeReplayGeometryConstants.defenderStartY
        internal val defenderEndX: Double = TributeReplayGeometryConstants.defenderEndX
        internal val defenderEndY: Double = TributeReplayGeometryConstants.defenderEndY
        internal val shotHeight: Double = TributeReplayGeometryConstants.shotHeight
        /**
         * shotSideOffset reuses gapRatio, and wideClearance below reuses lipRatio; these are the
         * two parts summed into sixYardWidth.
         */
        internal val shotSideOffset: Double = TributeReplayGeometryConstants.gapRatio
        internal val reboundHeight: Double = TributeReplayGeometryConstants.reboundHeight
        internal val reboundSideOffset: Double = TributeReplayGeometryConstants.reboundSideOffset
        internal val shotY: Double = TributeReplayGeometryConstants.shotY
        internal val reboundY: Double = TributeReplayGeometryConstants.reboundY
        internal val targetSideOffset: Double = TributeReplayGeometryConstants.targetSideOffset
        internal val wideClearance: Double = TributeReplayGeometryConstants.lipRatio
    }
}
