/*
 * Composes one of two replay overlay layouts, picked by the kind fixed at construction. Kind 0
 * places a scaled vertical stack between two zero-length spacers. Any other kind draws the
 * background colour past the safe areas, then a vertically padded stack whose builder takes the
 * scale itself. Each builder is remembered on its keys, so recomposition reuses it until those
 * keys change.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.VStack

internal class ReplayOverlayContent : @Composable (ComposeContext) -> ComposeResult {
    private val kind: Int
    private val viewModel: MatchReplayView
    private val scale: Double

    constructor(viewModel: MatchReplayView, scale: Double, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
        this.scale = scale
    }

    @Composable
    override fun invoke(composectx: ComposeContext): ComposeResult {
        // Every kind except 0 takes the else branch, so both 1 and -1 give the background layout.
        return when (kind) {
            0 -> {
                Spacer(0.0).Compose(composectx)
                // The scale is applied outside the content by scaleEffect, so this builder is
                // keyed only on viewModel.
                VStack(spacing = 30.0, content = remember(viewModel) { ReplayViewBuilder(viewModel, 11) })
                    .scaleEffect(scale)
                    .Compose(composectx)
                Spacer(0.0).Compose(composectx)
                ComposeResult.ok
            }
            else -> {
                Color.background
                    .ignoresSafeArea()
                    .Compose(composectx)
                // The scale goes into this builder, so it is part of the remember key; a new scale
                // builds new content.
                VStack(spacing = 0.0, content = remember(viewModel, scale) { ReplayScaledViewBuilder(viewModel, scale, 0) })
                    .padding(Edge.Set.vertical, 12.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
