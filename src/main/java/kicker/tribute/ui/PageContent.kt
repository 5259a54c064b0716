/*
 * Lays out a scoreboard page from one TributeScoreboardView by nesting PageContent instances, each
 * drawing one piece of the layout chosen by variant. Any variant other than 0 to 3 is the entry
 * point: it wraps variant 0 in a GeometryReader and hides the navigation bar. Variant 0 draws the
 * framed panel around variant 1 and a card below it. Variant 1 stacks the score row (variant 2),
 * the title row (variant 3) and the status text. Every nested instance gets the same view model,
 * so all pieces show the same data.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import hello.skip.PixelDigit
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility

/**
 * The variant number decides which piece this instance emits, so a new piece needs its own number
 * and a call from its parent piece.
 */
internal class PageContent constructor(private val viewModel: TributeScoreboardView, private val variant: Int) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {

                // Modifier order builds two layers: padding and the dark fill make the inner
                // panel, the stroke outlines it, and the 24-point padding with the accent fill
                // forms an outer band around that outline.
                VStack(spacing = 12.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        PageContent(viewModel, 1)(composectx)
                    }
                }
                .padding(Edge.Set.horizontal, 40.0)
                .padding(Edge.Set.vertical, 26.0)
                .frame(maxWidth = 600.0)
                .background(Color(red = 0.0, green = 0.15, blue = 0.2))
                .overlay(Rectangle().stroke(Color.highlightColor, lineWidth = 2.0))
                .padding(24.0)
                .background(Color.accentColor)
                .padding(Edge.Set.horizontal, 24.0)
                .Compose(composectx)

                // Placed after the panel in the caller's layout and capped at 260 wide, so it
                // never grows past the panel's 600-point limit.
                TributeCardView("Weiter", {

                })
                .frame(maxWidth = 260.0)
                .Compose(composectx)
            }
            1 -> {

                // Font and color are set on the stack rather than on each child, so they apply to
                // the Text colon that variant 2 emits.
                HStack(spacing = 12.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        PageContent(viewModel, 2)(composectx)
                    }
                }
                .font(Font.system(size = 20.0, weight = Font.Weight.bold, design = Font.Design.monospaced))
                .foregroundStyle(Color.highlightColor)
                .Compose(composectx)

                // Holds variant 3's title and subtitle, which split this row between them.
                HStack(spacing = 18.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        PageContent(viewModel, 3)(composectx)
                    }
                }
                .padding(Edge.Set.vertical, 4.0)
                .Compose(composectx)

                // Long status text wraps to at most four lines and may shrink to half size before
                // it is cut off.
                Text(viewModel.status)
                    .font(Font.system(size = 14.0, weight = Font.Weight.bold, design = Font.Design.monospaced))
                    .foregroundStyle(Color.highlightColor)
                    .multilineTextAlignment(TextAlignment.center)
                    .lineLimit(4)
                    .minimumScaleFactor(0.5)
                    .padding(Edge.Set.horizontal, 8.0)
                    .Compose(composectx)
            }
            2 -> {

                // Home score on the left and away score on the right, with a colon between them
                // styled separately at 64 points.
                PixelDigit(viewModel.homeScore, 14.0).Compose(composectx)

                Text(":")
                    .font(Font.system(size = 64.0, weight = Font.Weight.heavy))
                    .foregroundStyle(Color.highlightColor)
                    .Compose(composectx)

                PixelDigit(viewModel.awayScore, 14.0).Compose(composectx)
            }
            3 -> {

                // Both texts take unlimited width, so they share the row equally; the title aligns
                // leading and the subtitle trailing, and each stays on one line, shrinking to half
                // size first.
                Text(viewModel.title)
                    .frame(
                        maxWidth = Double.infinity,
                        alignment = Alignment.leading
                    )
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(composectx)

                Text(viewModel.subtitle)
                    .frame(
                        maxWidth = Double.infinity,
                        alignment = Alignment.trailing
                    )
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(composectx)
            }
            else -> {
                // This branch returns the GeometryReader's own result straight away, while
                // variants 0 to 3 fall through to the shared ok result at the end.
                return GeometryReader { _ ->
                    ComposeBuilder { composectx: ComposeContext ->
                        PageContent(viewModel, 0)(composectx)
                    }
                }
                .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                .Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
