/*
 * Composes a flat shadow bar at a point, then a ReplayStageView at the same x, lifted above it by
 * the geometry's ball height.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable

import skip.lib.abs
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle

internal class BallShadow(
    val scale: Double,
    val originX: Double,
    val originY: Double,
    val index: Int,
    val geometry: PlayerReplayState,
    val heightFactor: Double,
    val offset: Double,
) : @Composable (ComposeContext) -> ComposeResult {
    @androidx.compose.runtime.Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        // Composed first so the stage view paints over it; width follows the style's ball diameter
        // and height is 3, both scaled.
        Rectangle().fill(TributeReplayStyle.groundShadow).frame(TributeReplayStyle.ballDiameter * scale, 3.0 * scale).position(x = originX, y = originY).Compose(context)
        // Lift is ballHeight × heightFactor × offset, subtracted from y; e.g. 10 × 0.5 × 2 raises
        // the view 10 points above the shadow.
        ReplayStageView(scale, abs(index)).position(x = originX, y = originY - geometry.ballHeight * heightFactor * offset).Compose(context)
        return ComposeResult.ok
    }
}
