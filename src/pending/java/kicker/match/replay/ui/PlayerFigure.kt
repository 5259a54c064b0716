/*
 * Draws one replay player figure from whichever source its constructor stored. The first
 * constructor keeps a MatchReplayView and a player index for modes 0 and 1, which read that team's
 * jersey, shorts, flip flags, rotation and position at the index. The second constructor fixes
 * mode 2 and keeps a PoleGeometry, storing a frame number in the index slot.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import skip.ui.Angle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Ellipse

/**
 * Mode 0 draws a home player, mode 1 an away player, any other mode a sprite figure with its
 * ground shadow.
 */
internal class PlayerFigure {

    private val mode: Int
    /**
     * Typed Any because it holds either a MatchReplayView or a PoleGeometry; content casts it
     * according to mode.
     */
    private val source: Any
    /**
     * A player index in modes 0 and 1, a frame number in mode 2.
     */
    private val index: Int
    private val scale: Double
    /**
     * In modes 0 and 1 these multiply the stored player position; in mode 2 they mark where the
     * shadow is centred.
     */
    private val offsetX: Double
    private val offsetY: Double

    constructor(view: MatchReplayView, index: Int, scale: Double, offsetX: Double, offsetY: Double, mode: Int) {
        this.mode = mode
        this.source = view
        this.index = index
        this.scale = scale
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    constructor(scale: Double, offsetX: Double, offsetY: Double, geometry: PoleGeometry, frame: Int) {
        this.mode = 2
        this.source = geometry
        this.index = frame
        this.scale = scale
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    @Composable
    fun content(composectx: ComposeContext): ComposeResult {
        when (mode) {
            0 -> {
                // Positions are multiplied by offsetX and offsetY, so a stored x of 0.25 with
                // offsetX 400 places the figure at 100.
                val v = (source as MatchReplayView)
                // Only the active home player faces the same way as the away side.
                PlayerSprite(v.homeJersey, v.homeShorts,
                                if (index == v.activeHomePlayer) v.facingLeft() else !v.facingLeft(),
                                v.homeFlipX[index], v.homeFlipY[index]).scaleEffect(scale).rotationEffect(Angle.Companion.degrees(v.homeRotations[index])).position(x = v.homePositions[index].x * offsetX, y = v.homePositions[index].y * offsetY).Compose(composectx)
            }
            1 -> {
                val v = (source as MatchReplayView)
                // Away players read the same per-index arrays as home players, only from the away
                // side.
                PlayerSprite(v.awayJersey, v.awayShorts,
                                v.facingLeft(),
                                v.awayFlipX[index], v.awayFlipY[index]).scaleEffect(scale).rotationEffect(Angle.Companion.degrees(v.awayRotations[index])).position(x = v.awayPositions[index].x * offsetX, y = v.awayPositions[index].y * offsetY).Compose(composectx)
            }
            else -> {
                val r = (source as PoleGeometry)
                // The shadow is 14 by 3 scaled units, so 28 by 6 at scale 2.
                Ellipse().fill(TributeReplayStyle.groundShadow).frame(width = 14 * scale, height = 3 * scale).position(x = offsetX, y = offsetY).Compose(composectx)
                // The row is composed after the shadow so it paints over it, and the frame number
                // is passed through as index.
                PlayerRow(r, 0, 0, scale, index).position(x = androidx.compose.material.icons.filled.a.a(12.0, r.anchorX, scale, offsetX), y = androidx.compose.material.icons.filled.a.a(16.0, r.anchorY, scale, offsetY)).Compose(composectx)
            }
        }
        // Every mode falls through to this ok result.
        return ComposeResult.Companion.ok
    }
}
