/*
 * Lays out the manager-points standings as a composable function object, and caseIndex picks which
 * piece is drawn. 0 is the column header with one row per manager, 1 is a full-screen column, 2 is
 * the titled screen, 3 is a column capped in width, and any other value is the user summary panel
 * above the table. The other pieces come from StandingsContent with indices 0 to 3. All cases read
 * game.season, mostly managersByScore, in the order that list already has.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.ComposeBuilderFactory
import kicker.game.core.Manager
import skip.lib.Array
import skip.lib.infinity
import skip.lib.optionalmap
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.VStack

internal class ManagerStandingsView(val game: GameState, val caseIndex: Int) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        return when (caseIndex) {
            0 -> {
                // Column header row above the manager rows
                val headerContent = remember { ComposeBuilderFactory(16) }
                HStack(spacing = 16.0, content = headerContent)
                    .font(RetroFont.body(14.0))
                    .foregroundColor(Color.retroLine.opacity(0.65))
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.vertical, 14.0)
                    .frame(maxWidth = Double.infinity)
                    .background(Color.retroBackground.opacity(0.5))
                    .overlay(Rectangle().fill(Color.retroLine.opacity(0.25)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context)
                // enumerated pairs each manager with its zero-based position in managersByScore,
                // so each row gets a position index along with its manager.
                val rows = Array(game.season.managersByScore.enumerated())
                val rowId = remember { ValueMapper(24) }
                // The row builder is keyed on game and is rebuilt for a new state object, while
                // the id mapper above has no keys and is made only once.
                val rowContent = remember(game) { StandingsMapper(game, 3) }
                ForEach(rows, rowId, rowContent).Compose(context)
                ComposeResult.ok
            }
            1 -> {
                val content = remember(game) { StandingsContent(game, 0) }
                // The stack fills both axes so the background covers the whole available area.
                VStack(spacing = 0.0, content = content)
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.retroBackground)
                    .Compose(context)
            }
            2 -> {
                TitleText("MANAGERPUNKTE", game.titleDetail).Compose(context)
                // On matchDay 0 or 1 a separate padded stack is shown in place of the table, and
                // from matchDay 2 on the standings appear in a scroll view.
                if (game.season.matchDay <= 1) {
                    VStack(spacing = 24.0, content = ComposeBuilderFactory(15))
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .padding(Edge.Set.horizontal, 40.0)
                        .Compose(context)
                } else {
                    ScrollView(content = StandingsContent(game, 1)).Compose(context)
                }
                ComposeResult.ok
            }
            3 -> {
                val content = remember(game) { StandingsContent(game, 2) }
                VStack(spacing = 28.0, content = content)
                    .frame(maxWidth = 1_000.0)
                    .frame(maxWidth = Double.infinity)
                    .Compose(context)
                ComposeResult.ok
            }
            else -> {
                // firstIndex gives null when no manager matches, so both optionalmap calls also
                // give null and the summary gets a null rank and a null manager.
                val userIndex = game.season.managersByScore.firstIndex(StandingsMapper(game, 1))
                val userManager = userIndex.optionalmap(StandingsMapper(game, 2)) as Manager?
                val userRank = userIndex.optionalmap(ValueMapper(23)) as Int?
                HStack(spacing = 36.0, content = StandingsSummaryContent(game, userRank, userManager, 0))
                    .padding(28.0)
                    .frame(maxWidth = Double.infinity)
                    .background(Color(0.059, 0.086, 0.078))
                    .overlay(Rectangle().stroke(Color.retroLine.opacity(0.3), 1.0))
                    .padding(Edge.Set.horizontal, 40.0)
                    .padding(Edge.Set.top, 28.0)
                    .Compose(context)
                VStack(spacing = 0.0, content = StandingsContent(game, 3))
                    .background(Color(0.059, 0.086, 0.078))
                    .overlay(Rectangle().stroke(Color.retroLine.opacity(0.3), 1.0))
                    .padding(Edge.Set.horizontal, 40.0)
                    .padding(Edge.Set.bottom, 28.0)
                    .Compose(context)
                ComposeResult.ok
            }
        }
    }
}
