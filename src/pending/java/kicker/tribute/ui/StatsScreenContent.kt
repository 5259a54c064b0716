/*
 * Renders the pieces of the stats screen, with the constructor's kind choosing which fragment is
 * composed into the given context. The fragments nest: several hand off to StatsViewBlock or
 * StatTableBlock with their own kind numbers, and kind 5 composes a new kind 7 instance right
 * after its sidebar. All of them read shared state from the TributeStatsView, such as the selected
 * category and the league index, and from its model. Kinds 2 and 7 return the result of their
 * single composed stack, while every other kind composes several pieces and returns
 * ComposeResult.ok.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable

import kicker.classic.phone.ui.MatchBlock
import kicker.game.core.CoreBlock

import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeBuilder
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
import skip.ui.ZStack

// Composable content blocks of the stats screen, selected by kind.
class StatsScreenContent(val view: TributeStatsView, val kind: Int) {

    /**
     * Must run inside composition. Within each branch, the order of the Compose calls is the order
     * in which the children are emitted into the parent container.
     */
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        return when (kind) {
            0 -> {
                val model = view.model
                // League selector only when there is more than one league to pick from
                if (model.statsLeagueIndices.count > 1) {
                    HStack(spacing = 10.0, content = StatsViewBlock(view, 2))
                        .padding(Edge.Set.horizontal, 24.0)
                        .padding(Edge.Set.vertical, 12.0)
                        .Compose(context)
                }
                // The table is always for the attendance category, at the league index held in the
                // view's state. With a single league the selector is hidden, but that stored index
                // is still used.
                val table = model.statTable(StatCategory.attendance, view.selectedLeagueIndex.wrappedValue)
                VStack(spacing = 0.0, content = StatTableBlock(table, view, 0)).Compose(context)
                ComposeResult.ok
            }
            1 -> {
                // enumerated pairs each category with its offset, and the Array wrapper lets
                // ForEach iterate those pairs. IdentifierBlock(16) supplies each pair's identity.
                ForEach(Array(view.statCategories.enumerated()), IdentifierBlock(16), StatsItemBlock(view, 0))
                    .Compose(context)
                ComposeResult.ok
            }
            2 -> {
                // The unbounded frame stretches the stack to all available space, so the
                // background colour covers that whole area and not just the content's size.
                VStack(spacing = 0.0, content = StatsViewBlock(view, 4))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(TributeColors.backgroundColor)
                    .Compose(context)
            }
            3 -> {
                ForEach(view.model.statsLeagueIndices, IdentifierBlock(17), StatsItemBlock(view, 2))
                    .Compose(context)
                // With minLength 0, this spacer takes any width left after the league items but
                // may shrink to nothing.
                Spacer(minLength = 0.0).Compose(context)
                ComposeResult.ok
            }
            4 -> {
                val category = view.selectedCategory.wrappedValue
                // Finds the selected category's entry in statCategories. The title falls back to
                // "Statistiken" when no category is selected or none matches.
                val entry = if (category != null) view.statCategories.first(MatchBlock(category, 1)) else null
                val title = if (entry != null) entry.element1 else "Statistiken"
                StatsHeader(title, view.onBack).Compose(context)
                // Stats are only available after the first match day
                if (view.model.matchDay <= 1) {
                    // For example, matchDay 0 or 1 takes this branch, while matchDay 2 goes to the
                    // HStack below.
                    VStack(spacing = 20.0, content = StatsViewBlock(view, 7))
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .Compose(context)
                } else {
                    HStack(spacing = 0.0, content = StatsViewBlock(view, 6)).Compose(context)
                }
                ComposeResult.ok
            }
            5 -> {
                // The sidebar has a fixed width of 300 points, and the overlay draws a 1-point
                // line at 40% opacity on its trailing edge as a divider.
                VStack(spacing = 0.0, content = StatsViewBlock(view, 8))
                    .frame(width = 300.0)
                    .background(TributeStatsView.sidebarBackground())
                    .overlay(Rectangle().fill(Palette.secondaryText.opacity(0.4)).frame(width = 1.0), Alignment.trailing)
                    .Compose(context)
                // Composes kind 7 of a fresh instance on the same view right after the sidebar, so
                // the main area shares the view's state.
                ComposeBuilder { composectx: ComposeContext -> StatsScreenContent(view, 7)(composectx) }
                    .Compose(context)
                ComposeResult.ok
            }
            6 -> {
                Spacer().Compose(context)
                PlaceholderShape().fill(Palette.secondaryText.opacity(0.4))
                    .frame(width = 64.0, height = 64.0)
                    .Compose(context)
                // The spacers above the icon and below this text share the free height, which
                // pushes the button toward the bottom edge.
                Text("Die Statistiken stehen erst in der nächsten Woche zur Verfügung.")
                    .font(TributeFonts.bold(26.0))
                    .foregroundColor(TributeColors.highlightColor)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 60.0)
                    .Compose(context)
                Spacer().Compose(context)
                TributeButton("Weiter", StatsViewBlock(view, 9))
                    .frame(maxWidth = 280.0)
                    .padding(Edge.Set.bottom, 40.0)
                    .Compose(context)
                ComposeResult.ok
            }
            7 -> {
                ZStack(content = StatsViewBlock(view, 10))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .Compose(context)
            }
            8 -> {
                // The scroll view holds the list, while the zero-minimum spacer and the back
                // button stay below it.
                ScrollView(content = StatsViewBlock(view, 11)).Compose(context)
                Spacer(minLength = 0.0).Compose(context)
                TributeButton("Zurück", StatsViewBlock(view, 12))
                    .padding(Edge.Set.horizontal, 14.0)
                    .padding(Edge.Set.bottom, 16.0)
                    .padding(Edge.Set.top, 8.0)
                    .Compose(context)
                ComposeResult.ok
            }
            9 -> {
                // Composed before the content. When no category is selected, a full-size VStack
                // built from CoreBlock(17) takes the place of the category block.
                TributeColors.backgroundColor.Compose(context)
                val category = view.selectedCategory.wrappedValue
                if (category != null) {
                    ComposeBuilder(ContentBlock(12, category, view)).Compose(context)
                } else {
                    VStack(spacing = 18.0, content = CoreBlock(17))
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .Compose(context)
                }
                ComposeResult.ok
            }
            else -> {
                // Any kind not listed here, including a negative one, composes a zero-spacing
                // VStack of StatsViewBlock kind 3.
                VStack(spacing = 0.0, content = StatsViewBlock(view, 3)).Compose(context)
                ComposeResult.ok
            }
        }
    }
}
