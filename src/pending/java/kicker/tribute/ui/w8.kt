/*
 * Supplies the composable blocks of the lineup screen: each LineupContent is bound to a
 * TributeLineupView and a case index, and invoking it with a ComposeContext routes to one private
 * block. Most blocks build Skip UI views, chain layout and styling modifiers, and call Compose
 * into the same context, so the order of those calls is the order the children appear in whatever
 * container the caller opened. Nested content comes from LineupViewBuilder and LineupItemFunction
 * instances picked by further case numbers, all bound to the same shared screen object.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.CoreViewBuilder
import skip.lib.filter
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

class LineupContent(
    val screen: TributeLineupView,
    val caseIndex: Int
) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult = when (caseIndex) {
        0 -> LineupBody(context)
        1 -> LineupRoster(context)
        2 -> LineupTitle(context)
        3 -> LineupSidePanel(context)
        4 -> LineupHeaderRow(context)
        5 -> LineupSummaryBar(context)
        6 -> LineupCountBar(context)
        7 -> LineupStats(context)
        8 -> LineupFooter(context)
        else -> LineupPitch(context)
    }

    @Composable
    private fun LineupBody(context: ComposeContext): ComposeResult {
        // remember(screen) keeps one builder per screen across recompositions and makes a new one
        // only when screen changes; case 3 fills the stack and case 4 serves as the appear action.
        // This block alone returns its chain's result instead of ComposeResult.ok.
        return VStack(spacing = 0.0, content = remember(screen) { LineupViewBuilder(screen, 3) })
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .background(Color.backgroundColor)
            .onAppear(remember(screen) { LineupViewBuilder(screen, 4) })
            .Compose(context)
    }

    @Composable
    private fun LineupRoster(context: ComposeContext): ComposeResult {
        // Composes screen.availablePlayers() first, then a header strip, then the bench rows,
        // straight into the caller's container in that order.
        ForEach(screen.availablePlayers(), remember(screen) { LineupItemFunction(screen, 0) }).Compose(context)
        HStack(content = remember { CoreViewBuilder(8) })
            .padding(Edge.Set.horizontal, 18.0)
            .padding(Edge.Set.vertical, TributeListMetrics.headerVertical)
            .frame(maxWidth = Double.infinity)
            .background(Color(red = 0.059, green = 0.086, blue = 0.078))
            .overlay(
                Rectangle().fill(Color.accentColor.opacity(0.4)).frame(height = 2.0),
                Alignment.bottom
            )
            .Compose(context)
        // Filter case 6 is the same one LineupStats counts as bench, so these rows match that
        // figure; the filter function is not remembered and is built anew on each composition.
        ForEach(
            screen.game.ownRoster.filter(LineupItemFunction(screen, 6)),
            remember(screen) { LineupItemFunction(screen, 1) }
        ).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun LineupTitle(context: ComposeContext): ComposeResult {
        TributeScreenHeader(
            title = "AUFSTELLUNG",
            selectedIDs = screen.selectedIds
        ).Compose(context)
        HStack(spacing = 0.0, content = remember(screen) { LineupViewBuilder(screen, 5) }).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun LineupSidePanel(context: ComposeContext): ComposeResult {
        // Two columns side by side: the first stretches into leftover space and draws a 1-point
        // accent rule on its trailing edge, and the second is fixed at 420 points wide. Neither
        // builder here is remembered.
        VStack(spacing = 0.0, content = LineupViewBuilder(screen, 7))
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .background(Color.backgroundColor)
            .overlay(
                Rectangle().fill(Color.accentColor.opacity(0.4)).frame(width = 1.0),
                Alignment.trailing
            )
            .Compose(context)
        VStack(spacing = 0.0, content = LineupViewBuilder(screen, 6))
            .frame(width = 420.0)
            .background(Color(red = 0.059, green = 0.086, blue = 0.078))
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun LineupHeaderRow(context: ComposeContext): ComposeResult {
        // Widths come from the screen's size fields, so rows built elsewhere with the same fields
        // line up under these labels; only Name stretches into the remaining width, and the number
        // columns are right-aligned.
        Text("Nr").frame(width = screen.compactSize, alignment = Alignment.leading).Compose(context)

        Text("Name").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)

        Text("Pos").frame(width = screen.regularSize, alignment = Alignment.leading).Compose(context)

        Text("St").frame(width = screen.wideSize, alignment = Alignment.trailing).Compose(context)

        Text("En").frame(width = screen.wideSize, alignment = Alignment.trailing).Compose(context)

        Text("Fm").frame(width = screen.wideSize, alignment = Alignment.trailing).Compose(context)

        Text("Tore").frame(width = screen.largeSize, alignment = Alignment.trailing).Compose(context)

        Text("Karten").frame(width = screen.hugeSize, alignment = Alignment.trailing).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun LineupSummaryBar(context: ComposeContext): ComposeResult {
        // Uses the same strip styling as the first HStack in LineupCountBar, but its content comes
        // from CoreViewBuilder(9), remembered without a key because it reads no screen data.
        HStack(content = remember { CoreViewBuilder(9) })
            .padding(Edge.Set.horizontal, 24.0)
            .padding(Edge.Set.vertical, TributeListMetrics.titleVertical)
            .frame(maxWidth = Double.infinity)
            .background(Color.backgroundColor.opacity(0.5))
            .overlay(
                Rectangle().fill(Color.accentColor.opacity(0.25)).frame(height = 1.0),
                Alignment.bottom
            )
            .Compose(context)
        VStack(spacing = 18.0, content = remember(screen) { LineupViewBuilder(screen, 10) })
            .padding(22.0)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun LineupCountBar(context: ComposeContext): ComposeResult {
        HStack(content = remember(screen) { LineupViewBuilder(screen, 8) })
            .padding(Edge.Set.horizontal, 24.0)
            .padding(Edge.Set.vertical, TributeListMetrics.titleVertical)
            .frame(maxWidth = Double.infinity)
            .background(Color.backgroundColor.opacity(0.5))
            .overlay(
                Rectangle().fill(Color.accentColor.opacity(0.25)).frame(height = 1.0),
                Alignment.bottom
            )
            .Compose(context)
        HStack(spacing = 6.0, content = LineupViewBuilder(screen, 12))
            .font(RetroFont.bold(16.0))
            .foregroundColor(Color.backgroundColor)
            .padding(Edge.Set.horizontal, 20.0)
            .padding(Edge.Set.vertical, TributeListMetrics.headerVertical)
            .background(Color.secondaryColor)
            .Compose(context)
        ScrollView(content = remember(screen) { LineupViewBuilder(screen, 9) }).Compose(context)
        val game = screen.game
        // Example: if filter case 3 matches one player and filter case 4 matches six, the second
        // check fails and the bar is highlighted; with one and seven it stays secondaryColor. The
        // count in the text comes from lineupPlayers(), not from these filters.
        Text("Du hast ${screen.lineupPlayers().count} Spieler in der Aufstellung.")
            .font(RetroFont.body(18.0))
            .foregroundColor(Color.backgroundColor)
            .frame(maxWidth = Double.infinity, alignment = Alignment.center)
            .padding(Edge.Set.vertical, 12.0)
            // The bar turns to the highlight colour unless both roster checks pass.
            .background(
                if (game.ownRoster.filter(LineupItemFunction(screen, 3)).count != 1
                    || game.ownRoster.filter(LineupItemFunction(screen, 4)).count < 7
                ) Color.highlightColor else Color.secondaryColor
            )
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun LineupStats(context: ComposeContext): ComposeResult {
        Text("KADER")
            .font(RetroFont.bold(22.0))
            .foregroundColor(Color.highlightColor)
            .Compose(context)

        Spacer().Compose(context)

        // Startelf counts availablePlayers(), the first list LineupRoster shows, and Bank counts
        // filter case 6, its second list; scaling down to 60 % keeps the text on one line.
        Text(
            "${screen.availablePlayers().count} Startelf \u00b7 " +
                "${screen.game.ownRoster.filter(LineupItemFunction(screen, 6)).count} Bank \u00b7 " +
                "${screen.game.ownRoster.count} Spieler"
        )
            .font(RetroFont.body(15.0))
            .foregroundColor(Color.plainColor.opacity(0.6))
            .lineLimit(1)
            .minimumScaleFactor(0.6)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun LineupFooter(context: ComposeContext): ComposeResult {
        VStack(spacing = 0.0, content = remember(screen) { LineupViewBuilder(screen, 11) }).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun LineupPitch(context: ComposeContext): ComposeResult {
        // With ContentMode.fit the pitch takes the full width and its height follows from this
        // fixed width-to-height ratio, unless the parent offers less space.
        GeometryReader(LineupItemFunction(screen, 7))
            .frame(maxWidth = Double.infinity)
            .aspectRatio(0.6956521739130435, ContentMode.fit)
            .overlay(Rectangle().stroke(Color.accentColor.opacity(0.3), lineWidth = 1.0))
            .Compose(context)

        // A Spacer with zero minimum length takes any leftover space between pitch and button and
        // can shrink to nothing.
        Spacer(0.0).Compose(context)

        // Builder case 2 is the button's action, remembered per screen.
        TributeActionButton("Aufstellung speichern", remember(screen) { LineupViewBuilder(screen, 2) })
            .frame(maxWidth = Double.infinity)
            .Compose(context)
        return ComposeResult.ok
    }
}
