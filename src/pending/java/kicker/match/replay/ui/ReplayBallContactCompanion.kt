/*
 * Derives ball positions from a player's point: held adds keeperFieldOffset to the keeper's y, and
 * dribble subtracts dribbleLead from y, leaving x unchanged.
 */
package kicker.match.replay.ui

object ReplayBallContactCompanion {
    internal val dribbleLead: Double
        get() = ReplayBallContact.ballRadius

    internal val keeperFieldOffset: Double
        get() = ReplayBallContact.contactOffsetX

    internal val shootoutKeeperOffset: Double
        get() = ReplayBallContact.contactOffsetY

    internal fun held(keeper: Point2): Point2 =
        Point2(x = keeper.x, y = keeper.y + keeperFieldOffset)

    internal fun dribble(point: Point2): Point2 =
        Point2(x = point.x, y = point.y - dribbleLead)
}
