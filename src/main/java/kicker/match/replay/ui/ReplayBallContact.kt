package kicker.match.replay.ui

/// Where the ball sits relative to a dribbling player or a keeper holding it.
internal class ReplayBallContact {
    companion object {
        internal val dribbleLead: Double = ReplayBallContactConstants.contactLateral

        internal val keeperFieldOffset: Double = ReplayBallContactConstants.contactVertical

        internal val shootoutKeeperOffset: Double = ReplayBallContactConstants.contactDepth

        /**
         * x never changes; dribbleLead is subtracted from y.
         */
        internal fun dribble(point: GridPoint): GridPoint {
            return GridPoint(point.x, point.y - dribbleLead)
        }

        internal fun held(keeper: GridPoint): GridPoint {
            // Unlike dribble, this adds its offset to y.
            return GridPoint(keeper.x, keeperFieldOffset + keeper.y)
        }
    }
}
