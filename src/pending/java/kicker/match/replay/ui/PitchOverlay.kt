/*
 * Draws either a stack of pitch layers or, for any other variant, the pitch itself from the
 * measurements held by a PitchOverlayView. The pitch is composed back to front: grass, stripes and
 * touchlines first, then the box lines, arc, penalty spot, corner arcs and corner balls, so each
 * later mark paints over the earlier ones. Vertical offsets are measured from goalLineY and
 * multiplied by direction, so the sign of direction decides whether the boxes extend up or down
 * the screen.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import skip.lib.CGPoint
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.ZStack

// variant 0: ZStack mit den Spielfeld-Ebenen, sonst Rasen und Spielfeldlinien
internal class PitchOverlay(
    val state: PitchOverlayView,
    val variant: Int,
) : @Composable (ComposeContext) -> ComposeResult {
    @androidx.compose.runtime.Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        return when (variant) {
            0 -> {
                // remember keyed on state rebuilds the layer content only when the state object
                // changes.
                val content = remember(state) { PitchLayerContent(state, 2) }
                ZStack(content = content).Compose(context)
            }
            else -> {
                // markerSize sizes the penalty spot and ballSize the two corner balls.
                val markerSize = 7.0
                val ballSize = 9.0
                // Lower pitch edge in scene coordinates, e.g. top 40 and height 600 give 640.
                val bottom = state.pitchTop + state.pitchHeight
                // position sets the centre, so y = height / 2 + top puts the rectangle's top edge
                // at pitchTop.
                Rectangle().fill(Color(red = 0.10, green = 0.45, blue = 0.10)).frame(state.pitchWidth, state.pitchHeight).position(x = state.centerX, y = state.pitchHeight / 2.0 + state.pitchTop).Compose(context)
                // Frame height is bottom and its centre is bottom / 2, so the stripes span from y
                // 0 down to the pitch's lower edge.
                PitchStripeShape(startY = state.pitchTop, fieldHeight = state.pitchHeight, fieldWidth = state.goalLineY, stripeCount = state.goalAreaDepth, lineWidth = state.direction).fill(Color(red = 0.13, green = 0.52, blue = 0.13)).frame(state.pitchWidth, bottom).position(x = state.centerX, y = bottom / 2.0).Compose(context)
                val halfWidth = state.pitchWidth / 2.0
                // A non-negative touchlineBottom is used directly; a negative one falls back to
                // bottom when flipped and to pitchTop otherwise.
                TouchlineShape(minX = state.centerX - halfWidth, maxX = halfWidth + state.centerX, topY = state.goalLineY, bottomY = if (state.touchlineBottom >= 0.0) state.touchlineBottom else (if (state.isFlipped) bottom else state.pitchTop)).stroke(Color.white, lineWidth = 3.0).Compose(context)
                // Signed depth: with direction −1 and depth 120 the penalty box centre sits 60
                // above goalLineY, while the frame keeps the unsigned depth.
                val penaltyDepth = state.direction * state.penaltyAreaDepth
                Rectangle().stroke(Color.white, lineWidth = 3.0).frame(state.penaltyAreaWidth, state.penaltyAreaDepth).position(x = state.centerX, y = penaltyDepth / 2.0 + state.goalLineY).Compose(context)
                // Same rule as the penalty box: the sign of direction picks the side and the frame
                // uses the unsigned depth.
                Rectangle().stroke(Color.white, lineWidth = 3.0).frame(state.goalAreaWidth, state.goalAreaDepth).position(x = state.centerX, y = state.direction * state.goalAreaDepth / 2.0 + state.goalLineY).Compose(context)
                // The arc centre lies (arcRadius / 2 + penaltyAreaDepth) × direction from the goal
                // line, just past the penalty box; when not flipped, the y scale of −1 mirrors the
                // half circle vertically.
                HalfCircleDown()
                    .stroke(Color.white, lineWidth = 2.0)
                    .frame(state.arcRadius * 2.0, state.arcRadius)
                    .scaleEffect(x = 1.0, y = if (state.isFlipped) 1.0 else -1.0)
                    .position(x = state.centerX, y = (state.arcRadius / 2.0 + state.penaltyAreaDepth) * state.direction + state.goalLineY)
                    .Compose(context)
                // Penalty spot at 55% of the signed penalty depth, e.g. depth 100 and direction 1
                // put it 55 below the goal line.
                Circle()
                    .fill(Color.white)
                    .frame(markerSize, markerSize)
                    .position(x = state.centerX, y = penaltyDepth * 0.55 + state.goalLineY)
                    .Compose(context)
                // Corner arc radius is 1.8% of pitch width, e.g. 10.8 for a width of 600.
                val cornerRadius = state.pitchWidth * 0.018
                // Mirrors cornerX about the scene width, so both corners are equally inset from
                // the scene edges.
                val rightCornerX = state.sceneWidth - state.cornerX
                // The third argument is true for the left arc and false for the right one; the
                // fourth is true only when direction is positive.
                CornerArc(CGPoint(x = state.cornerX, y = state.goalLineY), cornerRadius, true, state.direction > 0.0).stroke(Color.white, lineWidth = 2.0).Compose(context)
                CornerArc(CGPoint(x = rightCornerX, y = state.goalLineY), cornerRadius, false, state.direction > 0.0).stroke(Color.white, lineWidth = 2.0).Compose(context)
                // The corner balls are composed after the arcs, so they sit on top of each arc's
                // centre point.
                Circle().fill(Color.yellow).overlay(Circle().stroke(Color.black, lineWidth = 1.0)).frame(ballSize, ballSize).position(x = state.cornerX, y = state.goalLineY).Compose(context)
                Circle().fill(Color.yellow).overlay(Circle().stroke(Color.black, lineWidth = 1.0)).frame(ballSize, ballSize).position(x = rightCornerX, y = state.goalLineY).Compose(context)
                ComposeResult.ok
            }
        }
    }
}
