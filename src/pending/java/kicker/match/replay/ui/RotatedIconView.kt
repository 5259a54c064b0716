/*
 * Draws a scaled 14 × 3 ground shadow at a point and a PlayerFigure above it, tilted by angle.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable

import skip.ui.Angle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.UnitPoint

internal class RotatedIconView(
    val scale: Double,
    val x: Double,
    val y: Double,
    val shape: PoleGeometry,
    val frames: Int,
    val rows: Int,
    val colorIndex: Int,
    val angle: Double,
    val offsetX: Double,
    val offsetY: Double,
    val lift: Double,
) : @Composable (ComposeContext) -> ComposeResult {
    @androidx.compose.runtime.Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        Rectangle().fill(TributeReplayStyle.groundShadow).frame(14.0 * scale, 3.0 * scale).position(x = x, y = y).Compose(context)
        // Rotating about UnitPoint.bottom keeps the figure's bottom edge in place. y is (16 −
        // offsetY) × scale below the point, minus lift, e.g. scale 2, offsetY 4 and lift 5 give y
        // + 19.
        PlayerFigure(shape, frames, rows, scale, colorIndex).rotationEffect(Angle.degrees(angle), UnitPoint.bottom).position(x = androidx.compose.material.icons.filled.a.a(12.0, offsetX, scale, x), y = (16.0 - offsetY) * scale + y - lift).Compose(context)
        return ComposeResult.ok
    }
}
