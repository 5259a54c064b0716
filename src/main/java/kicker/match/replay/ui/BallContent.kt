/*
 * Builds the replay ball as a composable. The kind-0 instance wraps a fresh kind-1 instance in a
 * top-leading ZStack framed to the ball's diameter, and the kind-1 instance layers the light
 * checker squares, the dark checker squares and a circular rim. Both read their scale from the
 * stage view's width.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import skip.ui.Alignment
import skip.ui.Circle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ZStack

/**
 * Kind 0 frames the layered ball; any other kind draws its checker fill, outline and rim.
 */
internal class BallContent constructor(ball: ReplayStageView, kind: Int) : @Composable (ComposeContext) -> ComposeResult {

    private val kind: Int
    private val ball: ReplayStageView

    init {
        this.kind = kind
        this.ball = ball
    }

    @Composable
    override fun invoke(composectx: ComposeContext): ComposeResult = content(composectx)

    @Composable
    fun content(composectx: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                // Diameter is ballDiameter times this width, so a width of 2 frames a ball twice
                // the style diameter.
                val scale = ball.width
                return ZStack(alignment = Alignment.topLeading) {
                    // The kind-1 instance draws every layer, so the frame below sizes them all
                    // together.
                    ComposeBuilder { composectx: ComposeContext -> BallContent(ball, 1).content(composectx) }
                }.frame(width = TributeReplayStyle.ballDiameter * scale, height = TributeReplayStyle.ballDiameter * scale, alignment = Alignment.topLeading).Compose(composectx)
            }
            else -> {
                val scale = ball.width
                // Light squares go first, so the dark squares and the rim paint over them.
                TributeBallCheckerShape(scale, ball.beatIndex, darkSquares = false).fill(TributeReplayStyle.ballFill).Compose(composectx)
                TributeBallCheckerShape(scale, ball.beatIndex, darkSquares = true).fill(TributeReplayStyle.outline).Compose(composectx)
                // Rim width grows with scale: 0.6 at width 1, 1.2 at width 2.
                Circle().stroke(TributeReplayStyle.outline, lineWidth = 0.6 * scale).frame(width = TributeReplayStyle.ballDiameter * scale, height = TributeReplayStyle.ballDiameter * scale).Compose(composectx)
            }
        }
        // Only kind 1 reaches this line; kind 0 has already returned its framed stack.
        return ComposeResult.Companion.ok
    }
}
