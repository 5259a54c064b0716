package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ZStack

/** Content of the classic ball icon: mode 0 wraps the drawing in a ZStack, any other mode draws the
 *  filled ball with its patch, seams and outline. */
internal fun ballIconRenderer(ball: ClassicBallIcon, mode: Int): @Composable (ComposeContext) -> ComposeResult {
    return when (mode) {
        // Recursing with mode 1 puts all the layers inside one ZStack so they overlap instead of
        // laying out separately.
        0 -> { composectx: ComposeContext ->
            ZStack { ComposeBuilder(ballIconRenderer(ball, 1)) }
                .Compose(composectx)
        }
        else -> { composectx: ComposeContext ->
            Circle()
                .fill(ball.color)
                .Compose(composectx)
            // Layer order matters: the fill goes first, patch and seams go over it, and the
            // outline goes last so nothing covers it.
            ClassicBallPatch()
                .fill(Color.ballOutline)
                .Compose(composectx)
            ClassicBallSeams()
                .stroke(Color.ballOutline, lineWidth = 0.8)
                .Compose(composectx)
            Circle()
                .stroke(Color.ballOutline, lineWidth = 1.5)
                .Compose(composectx)
            ComposeResult.ok
        }
    }
}
