/*
 * Draws a round indicator. Kind 0 stacks a white circle with a 1.5-wide black outline, a smaller
 * black centre dot and five patches taken from the metrics object. Any other kind draws a kind-0
 * indicator inside a ZStack framed to metrics.size on both sides.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.View
import skip.ui.ZStack

internal class IndicatorContent(private val kind: Int, private val metrics: SoccerBallView) : View {

    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                Circle()
                    .fill(Color.white)
                    .overlay(Circle().stroke(Color.black, lineWidth = 1.5))
                    .Compose(context)
                // The centre dot is 0.22 of metrics.size, so a size of 100 gives a 22-point dot.
                // The outer circle takes whatever frame its parent gives it.
                Circle()
                    .fill(Color.black)
                    .frame(
                        width = metrics.size * 0.22,
                        height = metrics.size * 0.22
                    )
                    .Compose(context)
                // The indices 0 to 4 act as their own ids, so each patch keeps the same identity
                // when the view recomposes.
                ForEach(0 until 5, id = { it }) { index -> metrics.patch(index) }.Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // Non-zero kinds reuse kind 0 instead of drawing their own shape, so only the
                // outer frame differs.
                ZStack {
                    IndicatorContent(0, metrics)
                }
                    .frame(
                        width = metrics.size,
                        height = metrics.size
                    )
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
