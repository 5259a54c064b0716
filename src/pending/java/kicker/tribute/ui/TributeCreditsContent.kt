/*
 * Lays out the credits screen for a TributeCreditsView in two levels chosen by `variant`. Variant
 * 0 builds a full-width vertical stack whose content is supplied by TributeCreditsCallbacks with
 * variant 1. Any other variant composes the title, the credit lines, the edition label and a build
 * line, one after another. Every font size, spacer height and the stack spacing depend on
 * `view.isPlaying`, which switches between a larger and a smaller set of values.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

// MARK: - Credits content

// variant 0 builds the outer stack, any other value the credit lines inside it.
class TributeCreditsContent(val view: TributeCreditsView, val variant: Int) {
    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        val view = this.view
        return when (variant) {
            0 -> {
                // Spacing is 16 points while playing and 10 otherwise; the infinite max width lets
                // the stack take the full width it is offered.
                VStack(spacing = if (view.isPlaying) 16.0 else 10.0, content = TributeCreditsCallbacks(view, 1))
                    .frame(maxWidth = Double.infinity)
                    .Compose(composectx)
            }
            else -> {
                // Reading isPlaying and game once keeps every line of this pass in the same size
                // set, for example a title of 60 points while playing and 44 otherwise.
                val isPlaying = view.isPlaying
                val game = view.game
                Text("KICKER")
                    .font(RetroFont.bold(if (isPlaying) 60.0 else 44.0))
                    .foregroundColor(ClassicTheme.accent)
                    .Compose(composectx)
                Text("Der etwas andere Fussballmanager")
                    .font(RetroFont.bold(if (isPlaying) 30.0 else 20.0))
                    .foregroundColor(ClassicTheme.secondary)
                    .Compose(composectx)
                Text("von Jonas Brenner")
                    .font(RetroFont.body(if (isPlaying) 26.0 else 18.0))
                    .foregroundColor(ClassicTheme.foreground)
                    .Compose(composectx)
                Text("(c) 1991, 2026 Jonas Brenner")
                    .font(RetroFont.body(if (isPlaying) 22.0 else 15.0))
                    .foregroundColor(ClassicTheme.secondary)
                    .Compose(composectx)
                // Spacers of 22 or 18 points split the lines into groups: the title block, the
                // line after it, the edition block and the build line.
                Spacer()
                    .frame(height = if (isPlaying) 22.0 else 18.0)
                    .Compose(composectx)
                Text("(c) 1988-1991 Nordlicht Games")
                    .font(RetroFont.body(if (isPlaying) 22.0 else 15.0))
                    .foregroundColor(ClassicTheme.muted)
                    .Compose(composectx)
                Spacer()
                    .frame(height = if (isPlaying) 22.0 else 18.0)
                    .Compose(composectx)
                // The edition label comes from the game, so it is the only credit text besides the
                // build stamp that is not fixed.
                Text(game.edition.shortLabel)
                    .font(RetroFont.bold(if (isPlaying) 30.0 else 20.0))
                    .foregroundColor(ClassicTheme.accent)
                    .Compose(composectx)
                Text("based on Atari ST Version 1.82.3")
                    .font(RetroFont.body(if (isPlaying) 22.0 else 15.0))
                    .foregroundColor(ClassicTheme.muted)
                    .Compose(composectx)
                Text("Portiert von Lukas Brenner")
                    .font(RetroFont.body(if (isPlaying) 22.0 else 15.0))
                    .foregroundColor(ClassicTheme.muted)
                    .Compose(composectx)
                Spacer()
                    .frame(height = if (isPlaying) 22.0 else 18.0)
                    .Compose(composectx)
                // The build line is the only line with a tap handler, TributeCreditsTapHandler
                // with variant 0; its 24-point horizontal padding and centered alignment apply
                // when the text wraps.
                Text(androidx.compose.material.icons.filled.a.j("Build ", game.buildStamp))
                    .font(RetroFont.body(if (isPlaying) 16.0 else 14.0))
                    .foregroundColor(Color.gray)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 24.0)
                    .onTapGesture(perform = TributeCreditsTapHandler(view, 0))
                    .Compose(composectx)
                // Unlike variant 0, which returns the result of its own Compose call, this branch
                // reports ok after composing all its lines.
                ComposeResult.ok
            }
        }
    }
}
