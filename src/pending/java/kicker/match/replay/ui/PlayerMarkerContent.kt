/*
 * Draws one player marker on the replay field, with variant choosing what to draw. Variants 0 and
 * 1 read the home or away arrays of a MatchReplayView at index. They draw a PenaltyBallView that
 * is scaled, rotated and placed at the stored position times offsetX and offsetY; a stored x of
 * 0.5 with offsetX 300 lands at 150. Any other variant treats source as a PlayerPart. It draws a
 * ground shadow and a PlayerFigureView around the absolute point (offsetX, offsetY).
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import skip.ui.Angle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Ellipse

class PlayerMarkerContent : @Composable (ComposeContext) -> ComposeResult {
    val variant: Int
    val scale: Double
    val offsetX: Double
    val offsetY: Double
    /**
     * Either a MatchReplayView or a PlayerPart, and variant decides which cast invoke applies.
     */
    val source: Any
    /**
     * In variants 0 and 1 this indexes every home or away array read, so it must be within their
     * bounds.
     */
    val index: Int

    /**
     * Always selects variant 2, so offsetX and offsetY act as an absolute drawing point, not as
     * multipliers.
     */
    constructor(scale: Double, offsetX: Double, offsetY: Double, player: PlayerPart, index: Int) {
        this.variant = 2
        this.scale = scale
        this.offsetX = offsetX
        this.offsetY = offsetY
        this.source = player
        this.index = index
    }

    /**
     * Variant must be 0 or 1 here, since the else branch casts source to PlayerPart.
     */
    constructor(view: MatchReplayView, index: Int, scale: Double, offsetX: Double, offsetY: Double, variant: Int) {
        this.variant = variant
        this.source = view
        this.index = index
        this.scale = scale
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {
                val view = source as MatchReplayView
                // When no home player is active, every home marker gets the mirrored orientation.
                val activePlayer = view._activeHomePlayer.wrappedValue
                // Only the active home player keeps the view's orientation; the others are mirrored
                PenaltyBallView(view._homeShirtColor.wrappedValue, view._homeNumberColor.wrappedValue,
                    if (activePlayer == null || index != activePlayer) !view.isFlipped else view.isFlipped,
                    view.homeHighlighted[index], view.homeMarked[index], 32)
                    .scaleEffect(scale)
                    .rotationEffect(Angle.degrees(view.homeRotations[index].toDouble()))
                    .position(view.homePositions[index].x * offsetX, view.homePositions[index].y * offsetY)
                    .Compose(context)
                return ComposeResult.ok
            }
            1 -> {
                val view = source as MatchReplayView
                // Away markers always take the view's flip unchanged, unlike the home markers.
                PenaltyBallView(view._awayShirtColor.wrappedValue, view._awayNumberColor.wrappedValue,
                    view.isFlipped, view.awayHighlighted[index], view.awayMarked[index], 32)
                    .scaleEffect(scale)
                    .rotationEffect(Angle.degrees(view.awayRotations[index].toDouble()))
                    .position(view.awayPositions[index].x * offsetX, view.awayPositions[index].y * offsetY)
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                val player = source as PlayerPart
                // Ground shadow at the player's position
                Ellipse().fill(ShadowTheme.groundShadow)
                    .frame(width = 14.0 * scale, height = 3.0 * scale)
                    .position(offsetX, offsetY)
                    .Compose(context)
                // The figure is shifted by its anchor minus (12, 16), times scale. An anchor of
                // (12, 16) sits right on the shadow point, and anchorX 14 at scale 2 moves it 4
                // points right.
                PlayerFigureView(player, 0, 0, scale, index)
                    .position(offsetX + (player.anchorX - 12.0) * scale, offsetY + (player.anchorY - 16.0) * scale)
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
