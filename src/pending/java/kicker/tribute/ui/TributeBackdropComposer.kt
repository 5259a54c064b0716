/*
 * Composes one of two bodies for the scoreboard view, chosen by kind. Kind 0 fills the background
 * colour behind the safe areas and stacks the scrolling content with 12 points of padding above
 * and 56 below. Any other kind places the scoreboard stack between two flexible spacers and scales
 * it by scale.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.VStack

internal class TributeBackdropComposer(val owner: TributeScoreboardView, val scale: Double, val kind: Int) {
    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                TributeColors.backgroundColor.ignoresSafeArea().Compose(composectx)
                VStack(spacing = 0.0, content = ScrollAction(owner, scale, 1)).padding(Edge.Set.top, 12.0).padding(Edge.Set.bottom, 56.0).Compose(composectx)
            }
            else -> {
                Spacer(minLength = 0.0).Compose(composectx)
                VStack(spacing = 30.0, content = ScoreboardActionBuilder(owner, 0)).scaleEffect(scale).Compose(composectx)
                Spacer(minLength = 0.0).Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
