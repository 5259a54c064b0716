/*
 * Draws one of two layers of the replay screen for its owner view, chosen by index: index 0 gives
 * the scaled overlay, and every other index gives the pitch over the replay background. Compose
 * reports ok whichever branch ran.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import hello.skip.adjustedForScreen
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.VStack
import skip.ui.View

class TableRow(private val owner: MatchReplayView, private val scale: Double, private val index: Int): View {
    @Composable
    override fun Compose(composectx: ComposeContext): ComposeResult {
        // Only 0 picks the overlay, so negative and larger indexes all draw the pitch.
        when (index) {
            0 -> {
                Spacer(0.0).Compose(composectx)
                VStack(spacing = 30.0, content = { -> this.owner.overlayContent() })
                    .scaleEffect(this.scale)
                    .adjustedForScreen(composectx, 0.0)
                    .Compose(composectx)
            }
            else -> {
                Color.replayBackground.ignoresSafeArea().Compose(composectx)
                VStack(spacing = 0.0, content = { -> this.owner.pitchContent(this.scale) }).padding(Edge.Set.vertical, 12.0).Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
