/*
 * Bundles a replay entry's title, grid row and column, scale, optional ball flight and enabled
 * flag; style is stored through sref.
 */
package kicker.match.replay.ui

import skip.lib.sref

internal class ReplayEntry internal constructor(
    animation: GoalkeeperAnimation,
    internal val title: String,
    internal val row: Int,
    internal val column: Int,
    style: IsoPoint,
    internal val scale: Double,
    internal val binding: BallFlight?,
    internal val enabled: Boolean,
) {
    internal val style: IsoPoint = style.sref()
}
