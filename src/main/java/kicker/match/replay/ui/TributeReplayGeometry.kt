package kicker.match.replay.ui

import skip.lib.*

internal class TributeReplayGeometry {
    companion object {
        internal val pitchInset: Double = PitchMarkings().centreCircleRatio
        internal val goalY: Double = PitchMarkings().frameWallOutside
        internal val goalHalfWidth: Double = 0.10225553
        internal val goalDepth: Double = TributeReplayGeometryConstants.stripeRatio
        internal val keeperMissOffset: Double = PitchMarkings().horizontalStep * 5.0
        internal val penaltyWidth: Double = PitchMarkings().goalFlank - TributeReplayGeometryConstants.goalAreaRatio
        /**
         * Both box heights are counted from goalY: the penalty area is 8 markerSizes deep and the
         * six-yard box is 3.
         */
        internal val penaltyHeight: Double = PitchMarkings().markerSize * 8.0 + goalY
        internal val sixYardWidth: Double = TributeReplayGeometryConstants.gapRatio + TributeReplayGeometryConstants.lipRatio
        internal val sixYardHeight: Double = PitchMarkings().markerSize * 3.0 + goalY
        internal val penaltyArcRadius: Double = penaltyHeight - sixYardHeight
        internal val ballPixelSize: Double = precision
        internal val cornerContactReservePixels: Double = TributeReplayGeometryConstants.cornerReservePixels
        internal val tabletPixelSize: Double = TributeReplayGeometryConstants.doubleScale
        internal val phonePixelSize: Double = TributeReplayGeometryConstants.wideScale
        internal val tabletCameraScale: Double = TributeReplayGeometryConstants.unitScale
        internal val phoneCameraScale: Double = TributeReplayGeometryConstants.maxScale
        internal val phoneGoalScale: Double = TributeReplayGeometryConstants.phoneGoalScale
        internal fun cornerInset(width: Double, phone: Boolean): Double {
            // Off phones, or before a width is known, the plain pitch inset applies.
            if (!phone || width <= 0.0) return pitchInset
            // Reserved sprite half-width as a fraction of the view width.
            val halfBody = (phonePixelSize * (cornerContactReservePixels + 25.0)) / width
            // This undoes the phone camera zoom about the centre 0.5. With a scale of 2 and a
            // half-width of 0.6, the result is 0.55. It is never below pitchInset.
            return max(pitchInset, (halfBody - 0.5) / phoneCameraScale + 0.5)
        }
        internal val passerX: Double = TributeReplayGeometryConstants.stadiumRatio
        internal val passerY: Double = TributeReplayGeometryConstants.standRatio
        internal val passerApproach: Double = TributeReplayGeometryConstants.shadowRatio
        internal val attackerStartY: Double = TributeReplayGeometryConstants.railRatio
        internal val defenderStartX: Double = TributeReplayGeometryConstants.roofRatio
        internal val defenderStartY: Double = TributeReplayGeometryConstants.pillarRatio
        internal val defenderEndX: Double = TributeReplayGeometryConstants.bannerRatio
        internal val defenderEndY: Double = TributeReplayGeometryConstants.flagRatio
        internal val shotHeight: Double = TributeReplayGeometryConstants.frameRatio
        internal val shotSideOffset: Double = TributeReplayGeometryConstants.gapRatio
        internal val reboundHeight: Double = TributeReplayGeometryConstants.trimRatio
        internal val reboundSideOffset: Double = TributeReplayGeometryConstants.edgeRatio
        internal val shotY: Double = TributeReplayGeometryConstants.seatRatio
        internal val reboundY: Double = TributeReplayGeometryConstants.sideRatio
        internal val targetSideOffset: Double = TributeReplayGeometryConstants.tiltRatio
        internal val wideClearance: Double = TributeReplayGeometryConstants.lipRatio
    }
}
