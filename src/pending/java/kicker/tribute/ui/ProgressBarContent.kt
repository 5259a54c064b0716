/*
 * Draws a horizontal progress bar inside a GeometryProxy's space, choosing its form by caseIndex.
 * Case 0 builds a leading-aligned ZStack from ProgressBarStack so the fill starts at the left
 * edge; the other case lays down a faint full-width track and a colored fill on top of it.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.match.replay.ui.ProgressBarStack
import skip.lib.max
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.GeometryProxy
import skip.ui.Rectangle
import skip.ui.ZStack

internal class ProgressBarContent {
    val caseIndex: Int
    val color: Color
    val proxy: GeometryProxy
    val fraction: Double

    constructor(color: Color, proxy: GeometryProxy, fraction: Double, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.color = color
        this.proxy = proxy
        this.fraction = fraction
    }

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (caseIndex) {
            0 -> {
                val content = remember(color, proxy, fraction) { ProgressBarStack(color, proxy, fraction) }
                ZStack(alignment = Alignment.leading, content = content)
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                Rectangle()
                    .fill(Palette.ink.opacity(0.12))
                    .Compose(context)
                Rectangle()
                    .fill(color)
                    .frame(width = max(4.0, proxy.size.width * fraction))
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
