/*
 * Returns a composable closure for one part of a lineup group, picked by mode, and reads title and
 * content from the given UpdatableContainer. Mode 0 and the title bar's overlay both draw
 * LineupGroupContent, with sub-modes 0 and 1, and each is remembered keyed on the container. The
 * leading button appears only when the container holds a non-null content closure.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.LinearGradient
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VStack

/// Content of a lineup group. Mode 0 renders the group stack, mode 1 the
/// gradient title bar, any other mode the optional leading button.
internal fun LineupGroup(content: UpdatableContainer, mode: Int): @Composable (ComposeContext) -> ComposeResult = { context ->
    when (mode) {
        0 -> {
            // The group's parts stack with no spacing between them.
            VStack(spacing = 0.0, content = remember(content) { LineupGroupContent(content, 0) })
                .Compose(context)
        }
        1 -> {
            // The title is upper-cased and set in bold at 26 points before it is styled for the
            // bar.
            val title = Text(content.title.uppercased()).font(RetroFont.bold(26.0))
            // The bar fills the full width and is padded 12 points vertically and 16 horizontally.
            // Its gradient runs from violet at the leading edge to hot pink at the trailing edge,
            // and LineupGroupContent sub-mode 1 is overlaid at the leading edge.
            androidx.media3.common.util.e.o(1, title.foregroundColor(Color.backgroundColor), 0.5)
                .frame(maxWidth = Double.infinity)
                .padding(Edge.Set.vertical, 12.0)
                .padding(Edge.Set.horizontal, 16.0)
                .background(
                    LinearGradient(
                        colors = arrayOf(Color.violetColor, Color.hotPinkColor),
                        startPoint = UnitPoint.leading,
                        endPoint = UnitPoint.trailing,
                    )
                )
                .overlay(Alignment.leading, remember(content) { LineupGroupContent(content, 1) })
                .Compose(context)
            // A clear 12-point-high block leaves a gap below the bar.
            Color.clear
                .frame(height = 12.0)
                .Compose(context)
            ComposeResult.ok
        }
        else -> {
            // With no content closure, nothing is composed and the branch still returns ok.
            val show = content.content
            if (show != null) {
                // The button label is remembered without keys, so it is built once and kept across
                // recompositions.
                Button({ show() }, remember { kicker.game.core.ContentBuilder(4) })
                    .buttonStyle(ButtonStyle.plain)
                    .padding(Edge.Set.leading, 12.0)
                    .Compose(context)
            }
            ComposeResult.ok
        }
    }
}
