/*
 * Draws a fixed set of rectangles into one track area from five sizes and offsets: a faint
 * rectangle centred on the track, nine faint rectangles at the left offset, four at the right
 * edge, then two solid white 4-point posts and a 4-point bar. All shapes except the bar share one
 * vertical centre, topOffset + dotHeight / 2, so their top edges line up at topOffset. The class
 * is itself the composable lambda, so callers hand an instance wherever a content closure is
 * expected.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.Rectangle

internal class DotRowPainter(
    val dotWidth: Double,
    val dotHeight: Double,
    val trackWidth: Double,
    val topOffset: Double,
    val leftOffset: Double,
) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        // position sets the centre, not the corner: with trackWidth 300, topOffset 20 and
        // dotHeight 40 this rectangle is centred at (150, 40) and spans y 20 to 60.
        Rectangle()
            .fill(Color.white.opacity(0.13))
            .frame(width = dotWidth, height = dotHeight)
            .position(x = trackWidth / 2.0, y = topOffset + dotHeight / 2.0)
            .Compose(context)
        // The index is ignored, so all nine copies land on the same spot, with their left edge at
        // leftOffset, and their translucent fills overlap there.
        ForEach(0 until 9, { it }, { _ ->
            ComposeBuilder { composectx: ComposeContext ->
                Rectangle()
                    .fill(Color.white.opacity(0.07))
                    .frame(width = dotWidth, height = dotHeight)
                    .position(x = leftOffset + dotWidth / 2.0, y = topOffset + dotHeight / 2.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        })
            .Compose(context)
        // Centring at trackWidth - dotWidth / 2 puts the right edge exactly on trackWidth; all
        // four copies share that spot.
        ForEach(0 until 4, { it }, { _ ->
            ComposeBuilder { composectx: ComposeContext ->
                Rectangle()
                    .fill(Color.white.opacity(0.07))
                    .frame(width = dotWidth, height = dotHeight)
                    .position(x = trackWidth - dotWidth / 2.0, y = topOffset + dotHeight / 2.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        })
            .Compose(context)
        // Left and right posts plus the crossbar on top
        Rectangle()
            .fill(Color.white)
            .frame(width = 4.0, height = dotHeight)
            .position(x = leftOffset, y = topOffset + dotHeight / 2.0)
            .Compose(context)
        // The two posts are centred on the left group's edges, leftOffset and leftOffset +
        // dotWidth, so each straddles its edge by 2 points.
        Rectangle()
            .fill(Color.white)
            .frame(width = 4.0, height = dotHeight)
            .position(x = leftOffset + dotWidth, y = topOffset + dotHeight / 2.0)
            .Compose(context)
        // The bar is centred at trackWidth / 2 and spans dotWidth + 4, so it reaches the posts'
        // outer edges only when leftOffset + dotWidth / 2 equals trackWidth / 2; its vertical
        // centre at topOffset makes it straddle the top edge.
        Rectangle()
            .fill(Color.white)
            .frame(width = dotWidth + 4.0, height = 4.0)
            .position(x = trackWidth / 2.0, y = topOffset)
            .Compose(context)
        return ComposeResult.ok
    }
}
