/*
 * Composes one of several league screen blocks, selected by the `section` value given at
 * construction. Each branch passes the `LeagueData` and the `TributeViewModel` on to the nested
 * row and content lambdas. Section 0 draws a header bar and then either a centred message or a
 * scrolling body. Section 1 is a vertical stack, section 2 lists `rows` together with their
 * indices, and any other value lists `standings`.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import androidx.compose.runtime.Composer

// Content blocks of the league screen; [section] selects which block is composed.
internal class StadiumExpansionSections(private val sectionState: LeagueData, private val actions: TributeViewModel, private val section: Int) : (ComposeContext, Composer, Int) -> ComposeResult {
    /**
     * Each branch composes directly into the given composer and then falls through to the single
     * `ComposeResult.ok` at the end.
     */
    override operator fun invoke(composectx: ComposeContext, composer: Composer, unchanged: Int): ComposeResult {
        val data = sectionState
        val model = actions
        when (section) {
            0 -> {
                HStack(spacing = 12.0, content = LeagueContentLambda(data, model, 1))
                    .padding(Edge.Set.Companion.horizontal, 24.0)
                    .padding(Edge.Set.Companion.vertical, TributeMetrics.headerVertical.toDouble())
                    .frame(maxWidth = Double.infinity)
                    .background(Color.backgroundColor.opacity(0.5))
                    .overlay(Rectangle().fill(Color.borderColor.opacity(0.25)).frame(height = 1.0), Alignment.Companion.bottom)
                    .Compose(composectx, composer, unchanged and 0b1110)
                val message = data.message
                // A non-null message replaces the scrolling content entirely. The two spacers
                // around the text split the free space so the text sits between them.
                if (message != null) {
                    Spacer().Compose(composectx, composer, Spacer.`$stable` shl 3 or (unchanged and 0b1110))
                    Text(message).font(RetroFont.bold(22.0)).foregroundColor(Color.textColor).multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.Companion.horizontal, 40.0)
                        .Compose(composectx, composer, unchanged and 0b1110)
                    Spacer().Compose(composectx, composer, Spacer.`$stable` shl 3 or (unchanged and 0b1110))
                } else {
                    ScrollView(content = LeagueContentLambda(data, model, 2))
                        .Compose(composectx, composer, ScrollView.`$stable` shl 3 or (unchanged and 0b1110))
                }
            }
            1 -> VStack(spacing = 0.0, content = LeagueContentLambda(data, model, 3))
                .Compose(composectx, composer, VStack.`$stable` shl 3 or (unchanged and 0b1110))
            // `enumerated()` pairs each row with its index, and wrapping the result in `Array`
            // gives `ForEach` a collection to iterate. The row lambda therefore gets both the
            // position and the row.
            2 -> ForEach(Array(data.rows.enumerated()), ItemKeyLambda(18), LeagueRowLambda(model, 3))
                .Compose(composectx, composer, ForEach.`$stable` shl 3 or (unchanged and 0b1110))
            else -> ForEach(data.standings, StandingRowLambda(data, model, 0))
                .Compose(composectx, composer, ForEach.`$stable` shl 3 or (unchanged and 0b1110))
        }
        // Every section reports success here, because the branches return nothing themselves.
        return ComposeResult.ok
    }
}
