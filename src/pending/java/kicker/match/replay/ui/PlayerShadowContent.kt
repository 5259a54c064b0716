/*
 * Composes a player's ground shadow and then the player marker above it. The shadow is filled with
 * `ShadowTheme.groundShadow`, sized 14×3 times `scale`, and centred on the given point. The marker
 * is rotated by `angle` degrees around its bottom edge, which keeps the base in place. It is then
 * raised by `lift`. Both views get the same `applyTo and 14` mask.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composer
import skip.ui.Angle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.UnitPoint

internal class PlayerShadowContent(val scale: Double, val centerX: Double, val centerY: Double, val sprite: PlayerPart, val row: Int, val column: Int, val variant: Int, val angle: Double, val offsetX: Double, val offsetY: Double, val lift: Double) : (ComposeContext, Composer, Int) -> ComposeResult {
    override fun invoke(context: ComposeContext, composer: Composer, applyTo: Int): ComposeResult {
        val composeView = androidx.media3.common.util.d.j(composer, 1675002429)
            .fill(ShadowTheme.groundShadow)
            .frame(width = 14.0 * scale, height = 3.0 * scale)
        val shadow = composeView.position(x = centerX, y = centerY)
        shadow.Compose(context, composer, applyTo and 14)
        val marker = PlayerMarkerContent(sprite, row, column, scale, variant)
        val rotatedMarker = marker.rotationEffect(Angle.degrees(angle), UnitPoint.bottom)
        // Vertical example: with offsetY 4, scale 2, centerY 100 and lift 5, the marker is placed
        // at (16 − 4) × 2 + 100 − 5 = 119.
        val positionedMarker = rotatedMarker.position(
            x = androidx.compose.material.icons.filled.a.a(12.0, offsetX, scale, centerX),
            y = (16.0 - offsetY) * scale + centerY - lift
        )
        positionedMarker.Compose(context, composer, applyTo and 14)
        val result: ComposeResult = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

}
