/*
 * Composes one of two sections against a shared view model, chosen by section. Section 0 measures
 * the available space with a GeometryReader, pushes it into the model, cancels playback when the
 * view disappears and reacts to scene-phase changes through ArgForwarder. Any other section shows
 * a title, a spacer and a button that starts a preview, labelled with the model's playbackTitle.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import kicker.classic.phone.ui.ArgForwarder
import skip.ui.Button
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.GeometryProxy
import skip.ui.GeometryReader
import skip.ui.LocalizedStringKey
import skip.ui.Spacer
import skip.ui.Text

internal class ReplayScreenContent(val viewModel: ReplayPlaybackView, val section: Int) {
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (section) {
            0 -> {
                // The size is compared before updating, so the model is written only when the
                // measured size differs, not on every recomposition.
                return GeometryReader { geometry: GeometryProxy ->
                    ComposeBuilder { composectx: ComposeContext ->
                        if (viewModel.surfaceSize != geometry.size) {
                            viewModel.updateSurfaceSize(geometry.size)
                        }
                        ComposeResult.ok
                    }
                }
                    .onDisappear { viewModel.cancelPlayback() }
                    .onChange(viewModel.scenePhase, ArgForwarder(viewModel, 3))
                    .background(ReplayInnerBackground())
                    .background(ReplayOuterBackground())
                    .Compose(context)
            }
            else -> {
                // Every section other than 0, including negative values, lands in this branch.
                Text(LocalizedStringKey("Spielszenen · Testszene"))
                    .font(PreviewStyle.titleFont)
                    .Compose(context)
                Spacer().Compose(context)
                Button({
                    viewModel.preview()
                }, {
                    // The verbatim form shows playbackTitle as given, with no localization lookup.
                    Text(verbatim = viewModel.playbackTitle)
                }).Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
