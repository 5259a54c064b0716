/*
 * Draws a horizontal bar filled to fraction of the width that proxy reports, in two pieces chosen
 * by index: the leading-aligned container and the track with its fill.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import skip.lib.max
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.GeometryProxy
import skip.ui.Rectangle
import skip.ui.ZStack

// MARK: - ScoreBar
// index 0 builds the bar container, any other index the track and its filled part.
class ScoreBar(val color: Color, val proxy: GeometryProxy, val fraction: Double, val index: Int) {
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (index) {
            0 -> {
                // The content lambda is remembered per color, proxy and fraction and builds the
                // index 1 piece; leading alignment pins the fill to the track's left edge.
                val content = remember(color, proxy, fraction) { { ComposeBuilder { composectx: ComposeContext -> ScoreBar(color, proxy, fraction, 1)(composectx) } } }
                ZStack(alignment = Alignment.leading, content = content).Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // The track is drawn first so the fill paints over it; with width 200, fraction
                // 0.5 gives a 100-point fill, while 0.01 gives 2, raised to 4.
                Rectangle()
                    .fill(TributeColors.plainColor.opacity(0.12))
                    .Compose(context)
                // The filled part is never narrower than 4 points.
                Rectangle()
                    .fill(color)
                    .frame(width = max(4.0, proxy.size.width * fraction))
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
