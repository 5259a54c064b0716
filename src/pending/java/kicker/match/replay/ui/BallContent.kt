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
internal class BallContent constructor(ball: PlayerFigureSource, kind: Int) {

    private val kind: Int
    private val ball: PlayerFigureSource

    init {
        this.kind = kind
        this.ball = ball
    }

    @Composable
    fun content(composectx: ComposeContext): ComposeResult {
        when (kind) {
            // Kind 0 wraps a kind 1 ball, so the nesting stops one level down.
            0 -> {
                val scale = ball.radius
                return ZStack(alignment = Alignment.topLeading) {
                    ComposeBuilder { composectx: ComposeContext -> BallContent(ball, 1).content(composectx) }
                }.frame(width = TributeReplayStyle.ballDiameter * scale, height = TributeReplayStyle.ballDiameter * scale, alignment = Alignment.topLeading).Compose(composectx)
            }
            else -> {
                val scale = ball.radius
                // Inside the kind 0 stack later layers paint over earlier ones, so the open
                // checker and the rim sit on the fill.
                TributeBallCheckerData(scale, ball.variant, open = false).fill(TributeReplayStyle.ballFill).Compose(composectx)
                TributeBallCheckerData(scale, ball.variant, open = true).fill(TributeReplayStyle.outline).Compose(composectx)
                // Rim width scales with the radius: radius 2 gives 1.2.
                Circle().stroke(TributeReplayStyle.outline, lineWidth = 0.6 * scale).frame(width = TributeReplayStyle.ballDiameter * scale, height = TributeReplayStyle.ballDiameter * scale).Compose(composectx)
            }
        }
        return ComposeResult.Companion.ok
    }
}
