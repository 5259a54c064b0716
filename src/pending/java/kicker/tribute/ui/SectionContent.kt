/*
 * Builds the content blocks of a squad positions screen, with the block chosen by the index fixed
 * at construction. Most blocks are containers whose children come from SquadViewContent or
 * SquadItemContent, each created with the same squad and its own index, so the screen is assembled
 * by nesting one block inside another. All data is read from the squad passed in: its roster,
 * team, selected id and column widths. Children inside one branch are composed in the order
 * written, and that is the order they appear within the caller's container.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable

import kicker.game.core.CoreLambda
import kicker.game.core.PlayerPosition

import skip.lib.filter
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LazyVStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.linvokeComposable

// Each index selects one of the composable sections of the squad positions screen.
internal class SectionContent(
    private val index: Int,
    private val squad: SquadPositionsView,
) : @Composable (ComposeContext) -> ComposeResult {

    /**
     * Most branches compose several siblings straight into the caller's container and then return
     * ComposeResult.ok; index 0 instead returns the result of composing its single framed stack.
     */
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        when (index) {
            0 -> {
                // Outermost block: it stretches to all available space and paints the screen
                // background behind its nested content.
                return VStack(spacing = 0.0, content = SquadViewContent(squad, 3))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(TributeColors.backgroundColor)
                    .Compose(context)
            }
            1 -> {
                // Emits one item for each entry in the sorted roster, in the order sortedRoster
                // returns them.
                ForEach(squad.sortedRoster(), SquadItemContent(squad, 0)).Compose(context)
                return ComposeResult.ok
            }
            2 -> {
                // Emits one item for each PlayerPosition case; IndexedLambda(26) is passed to
                // ForEach between the data and the item content.
                ForEach(PlayerPosition.allCases, IndexedLambda(26), SquadItemContent(squad, 1)).Compose(context)
                return ComposeResult.ok
            }
            3 -> {
                // Title row labelled with squad.squadLabel, followed by two rows. Only the first
                // row gets a 1-point accent line along its bottom edge as a separator.
                TeamHeader("SPIELER POSITIONEN", squad.squadLabel).Compose(context)
                HStack(spacing = 0.0, content = SquadViewContent(squad, 5))
                    .overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.4)).frame(height = 1.0), alignment = Alignment.bottom)
                    .Compose(context)
                HStack(spacing = 0.0, content = SquadViewContent(squad, 4)).Compose(context)
                return ComposeResult.ok
            }
            4 -> {
                // Spacers before the icon and after the hint share the free height, so the prompt
                // stays vertically centred above the footer.
                Spacer().Compose(context)
                PlaceholderShape().fill(TributeColors.accentColor.opacity(0.5)).frame(width = 64.0, height = 64.0).Compose(context)
                Text("Spieler links w\u00e4hlen")
                    .font(RetroFont.bold(22.0))
                    .foregroundColor(TributeColors.highlightColor)
                    .Compose(context)
                Text("Tippe einen Spieler in der Tabelle an, um seine Soll-Position zu \u00e4ndern.")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(TributeColors.plainColor.opacity(0.6))
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 28.0)
                    .Compose(context)
                Spacer().Compose(context)
                // Footer spans the full width, with leading-aligned contents, 20-point padding and
                // a faint 1-point line across its top.
                VStack(alignment = HorizontalAlignment.leading, spacing = 10.0, content = SquadViewContent(squad, 12))
                    .padding(20.0)
                    .frame(maxWidth = Double.infinity)
                    .background(SquadPositionsView.footerBackground)
                    .overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.25)).frame(height = 1.0), alignment = Alignment.top)
                    .Compose(context)
                return ComposeResult.ok
            }
            5 -> {
                // Main column takes all width the sidebar leaves. The sidebar below is fixed at
                // 360 points wide, fills the height and has a 1-point line on its leading edge.
                VStack(spacing = 0.0, content = SquadViewContent(squad, 6))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(TributeColors.backgroundColor)
                    .Compose(context)
                VStack(spacing = 0.0, content = SquadViewContent(squad, 7))
                    .frame(width = 360.0)
                    .frame(maxHeight = Double.infinity)
                    .background(SquadPositionsView.sidebarBackground)
                    .overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.4)).frame(width = 1.0), alignment = Alignment.leading)
                    .Compose(context)
                return ComposeResult.ok
            }
            6 -> {
                // Four stat tiles in a fixed order: club, squad size, filtered count and current
                // selection.
                val premiumValue = squad.team.teamName
                val context19 = SquadPositionsView.statTile("VEREIN", premiumValue, TributeColors.plainColor)
                context19.Compose(context)
                // Example: a sorted roster of 18 entries produces the text "18 Spieler".
                val providedValue = "${squad.sortedRoster().count} Spieler"
                val context25 = SquadPositionsView.statTile("KADER", providedValue, TributeColors.positiveColor)
                context25.Compose(context)
                // Counts the roster entries that pass IndexedLambda(27) and shows that number on
                // the tile labelled TORHÜTER.
                val defaultValue = squad.sortedRoster().filter(IndexedLambda(27)).count.toString()
                val context33 = SquadPositionsView.statTile("TORH\u00dcTER", defaultValue, TributeColors.highlightColor)
                context33.Compose(context)
                val wrappedValue = squad.selectedId.wrappedValue
                // The roster is searched only when an id is selected; with no selection the tile
                // shows an em dash.
                val cachedValue = if (wrappedValue != null) {
                    squad.sortedRoster().first(CapturingLambda(wrappedValue, 20))
                } else {
                    null
                }
                val premiumValue7 = cachedValue?.name ?: "\u2014"
                val context53 = SquadPositionsView.statTile("AUSWAHL", premiumValue7, TributeColors.accentColor)
                context53.Compose(context)
                return ComposeResult.ok
            }
            7 -> {
                // Passes the squad and the current context to linvokeComposable, then reports ok
                // no matter what was drawn.
                linvokeComposable(androidx.compose.foundation.a0(29, squad, context))
                return ComposeResult.ok
            }
            8 -> {
                // Top bar with a bottom hairline, then a header strip on the positive colour, then
                // the scrolling body. Both bars use 28 points of horizontal padding, so their
                // contents start at the same x position.
                val context10 = HStack(content = CoreLambda(14))
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 16.0)
                    .frame(maxWidth = Double.infinity)
                    .background(TributeColors.backgroundColor.opacity(0.5))
                    .overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.25)).frame(height = 1.0), alignment = Alignment.bottom)
                context10.Compose(context)
                HStack(spacing = 6.0, content = SquadViewContent(squad, 11))
                    .font(RetroFont.bold(20.0))
                    .foregroundColor(TributeColors.backgroundColor)
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, TableMetrics.headerVertical)
                    .background(TributeColors.positiveColor)
                    .Compose(context)
                ScrollView(content = SquadViewContent(squad, 9)).Compose(context)
                return ComposeResult.ok
            }
            9 -> {
                // Rows sit in a lazy stack with no spacing, so rows are composed as they are
                // needed.
                LazyVStack(spacing = 0.0, content = SquadViewContent(squad, 8)).Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // Column header row of the squad table
                Color.clear.frame(width = squad.markerColumnWidth, height = 1.0).Compose(context)
                // Every column width is read from the squad, so changing a width there moves these
                // headings too; only the Name column flexes to fill the remaining space.
                Text("Pos").frame(width = squad.positionColumnWidth, alignment = Alignment.leading).Compose(context)
                Text("Name").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)
                Text("T").frame(width = squad.statColumnWidth, alignment = Alignment.center).Compose(context)
                Text("V").frame(width = squad.statColumnWidth, alignment = Alignment.center).Compose(context)
                Text("M").frame(width = squad.statColumnWidth, alignment = Alignment.center).Compose(context)
                Text("A").frame(width = squad.statColumnWidth, alignment = Alignment.center).Compose(context)
                // The status heading is aligned to the trailing edge, at the end of the row.
                Text("Status").frame(width = squad.statusColumnWidth, alignment = Alignment.trailing).Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
