/*
 * Draws a square marker in one of two forms selected by caseIndex. Case 0 wraps content built by
 * ReplayViewParts with selector 6 in a ZStack. Any other case stacks a surface-filled square, an
 * ink outline and, when the marker is selected, a filled inner square, all sized from marker.size.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.match.replay.ui.ReplayViewParts
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.ZStack

internal class MarkerContent {
    val caseIndex: Int
    val marker: SectionTitle

    constructor(marker: SectionTitle, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.marker = marker
    }

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (caseIndex) {
            0 -> {
                val content = remember(marker) { ReplayViewParts(marker, 6) }
                return ZStack(content = content)
                    .Compose(context)
            }
            else -> {
                Rectangle()
                    .fill(Palette.surface)
                    .frame(width = marker.size, height = marker.size)
                    .Compose(context)
                val ink = Palette.ink
                Rectangle()
                    .stroke(ink, lineWidth = 2.0)
                    .frame(width = marker.size, height = marker.size)
                    .Compose(context)
                // Inner filled square marks the selected state.
                if (marker.isSelected) {
                    // Eight points smaller than the outline, so a 20-point marker gets a 12-point
                    // core with a 4-point gap on each side.
                    Rectangle()
                        .fill(ink)
                        .frame(width = marker.size - 8.0, height = marker.size - 8.0)
                        .Compose(context)
                }
                return ComposeResult.ok
            }
        }
    }
}
