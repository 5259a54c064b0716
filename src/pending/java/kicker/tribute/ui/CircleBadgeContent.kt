/*
 * Draws a square check marker for a CheckBoxView, picking its drawing by caseIndex: case 0 hands
 * its content to ReplayViewBuilder inside a ZStack, and any other index stacks a background
 * square, a 2-point accent outline and, when the marker is checked, a smaller filled square.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.match.replay.ui.ReplayViewBuilder
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.ZStack

class CircleBadgeContent(
  val marker: CheckBoxView,
  val caseIndex: Int,
) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override fun invoke(composectx: ComposeContext): ComposeResult {
        when (caseIndex) {
            0 -> {
                return ZStack(content = ReplayViewBuilder(marker, 5))
                    .Compose(composectx)
            }

            else -> {
                // The fill and the outline both take marker.size for width and height, so they
                // cover the same square.
                Rectangle().fill(Color.tributeBackground)
                    .frame(width = marker.size, height = marker.size)
                    .Compose(composectx)
                Rectangle().stroke(Color.tributeAccent, lineWidth = 2.0)
                    .frame(width = marker.size, height = marker.size)
                    .Compose(composectx)
                // Inner square shown only when checked.
                if (marker.isChecked) {
                    // The inner square is 8 points smaller than the marker, so a 24-point marker
                    // gets a 16-point fill.
                    Rectangle().fill(Color.tributeAccent)
                        .frame(width = marker.size - 8.0, height = marker.size - 8.0)
                        .Compose(composectx)
                }
            }
        }
        return ComposeResult.ok
    }
}
