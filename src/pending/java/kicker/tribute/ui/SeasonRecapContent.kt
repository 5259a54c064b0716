/*
 * Builds the season-end screen from one Compose entry point that switches on a fixed index. Each
 * case emits a fragment and hands nested parts to SeasonRecapBlock, list and row helpers, or
 * another SeasonRecapContent with a different index. All cases read the shared
 * TributeSeasonEndView: its section picks the screen body, its data supplies labels and lists, and
 * its optional outcome and champion images choose between image-backed layouts and fallbacks. Some
 * indices chain into others: 1 composes 0, 17 composes 21, and 18 composes 22.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.ZStack

// Composable content blocks of the season end screen, selected by index.
class SeasonRecapContent(val state: TributeSeasonEndView, val index: Int) {
    /**
     * Returns ComposeResult.ok after the when block, except for indices 20 and 21, which return
     * whatever their private helpers return. Any index not matched, including 22, falls to the
     * trophy-or-placeholder case at the end.
     */
    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (index) {
            0 -> {
                // Only five sections have a body here; champion, outcome, stats, managerRanking
                // and any other section render an EmptyView through this path and are drawn by
                // case 13 instead.
                when (state.section) {
                    WeissAccentBar.highlights -> ScrollView(content = SeasonRecapBlock(state, 1)).Compose(composectx)
                    WeissAccentBar.finalTable -> VStack(spacing = 0.0, content = SeasonRecapBlock(state, 14)).Compose(composectx)
                    WeissAccentBar.scorers -> ScrollView(content = SeasonRecapBlock(state, 21)).Compose(composectx)
                    WeissAccentBar.teamOfYear -> {
                        // The team of the year is computed once, outside the builder lambda, so
                        // the lambda captures a ready value instead of calling into data itself.
                        val teamOfYear = state.data.seasonTeamOfYear()
                        ComposeBuilder { composectx: ComposeContext ->
                            TeamOfYearContent(0, teamOfYear, state)(composectx)
                        }.Compose(composectx)
                    }
                    WeissAccentBar.promotionRelegation -> ScrollView(content = SeasonRecapBlock(state, 8)).Compose(composectx)
                    else -> EmptyView().Compose(composectx)
                }
            }
            1 -> {
                // The background color is composed before the index 0 content, so the recap body
                // follows it within the same builder.
                TributeColors.backgroundColor.Compose(composectx)
                ComposeBuilder { composectx: ComposeContext ->
                    SeasonRecapContent(state, 0)(composectx)
                }.Compose(composectx)
            }
            2 -> {
                val data = state.data
                // The name may wrap to two lines and shrink to 0.6 of its size, so the 34-point
                // font can drop to about 20.4 points before it is truncated.
                Text(data.teamName).font(RetroFont.bold(34.0)).foregroundColor(TributeColors.highlightColor).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 24.0).lineLimit(2).minimumScaleFactor(0.6).Compose(composectx)
                // The color comes from the outcome tag, not from the title text, so the title
                // wording and the tag must stay consistent.
                Text(data.seasonOutcomeTitle).font(RetroFont.bold(26.0)).foregroundColor(TributeSeasonEndView.outcomeColor(data.seasonOutcomeTag)).Compose(composectx)
                Text(data.seasonLabel).font(RetroFont.bold(20.0)).foregroundColor(TributeColors.accentColor).Compose(composectx)
            }
            3 -> VStack(spacing = 0.0, content = SeasonRecapBlock(state, 2)).padding(Edge.Set.vertical, 8.0).Compose(composectx)
            4 -> {
                val highlights = state.data.seasonHighlights()
                VStack(spacing = 12.0, content = SeasonRecapListContent(6, highlights, state)).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.vertical, 16.0).Compose(composectx)
            }
            5 -> {
                // The league switcher row appears only with two or more league indices; with zero
                // or one, only the scrolling content below is shown.
                if (state.data.statsLeagueIndices.count > 1) {
                    HStack(spacing = 10.0, content = SeasonRecapBlock(state, 5)).padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.vertical, 10.0).Compose(composectx)
                }
                ScrollView(content = SeasonRecapBlock(state, 6)).Compose(composectx)
            }
            6 -> VStack(alignment = HorizontalAlignment.leading, spacing = 18.0, content = SeasonRecapBlock(state, 4)).padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 24.0).Compose(composectx)
            7 -> ForEach(state.data.seasonRelegationPairs(), SeasonRecapRow(state, 1)).Compose(composectx)
            8 -> {
                // SeasonRecapItem(0) serves as the identity for each league index, and
                // SeasonRecapRow(state, 0) builds each row.
                ForEach(state.data.statsLeagueIndices, SeasonRecapItem(0), SeasonRecapRow(state, 0)).Compose(composectx)
                Spacer(minLength = 0.0).Compose(composectx)
            }
            9 -> {
                // The enumerated (offset, element) pairs of state.index are copied into an Array
                // so ForEach can iterate them with SeasonRecapItem(2) as identity.
                ForEach(Array(state.index.enumerated()), SeasonRecapItem(2), SeasonRecapRow(state, 2)).Compose(composectx)
                Spacer(minLength = 0.0).Compose(composectx)
                TributeButton("Neue Saison starten", SeasonRecapBlock(state, 10)).padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.bottom, 16.0).padding(Edge.Set.top, 8.0).Compose(composectx)
            }
            10 -> VStack(spacing = 0.0, content = SeasonRecapBlock(state, 7)).Compose(composectx)
            11 -> ForEach(state.data.seasonScorerList(), TributeRowContent(29)).Compose(composectx)
            // The standings list depends on state.phaseIndex, so changing the phase recomposes
            // this list with another league's table.
            12 -> ForEach(state.data.leagueStandings(state.phaseIndex), SeasonRecapItem(3)).Compose(composectx)
            13 -> {
                val data = state.data
                // Champion and outcome fill the whole screen with a ZStack. Stats and manager
                // ranking hand the data plus a block to their own views. Every other section gets
                // a full-size column painted with the background color.
                when (state.section) {
                    WeissAccentBar.champion -> ZStack(content = SeasonRecapBlock(state, 16)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
                    WeissAccentBar.outcome -> ZStack(content = SeasonRecapBlock(state, 15)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
                    WeissAccentBar.stats -> SeasonStatsView(data, SeasonRecapBlock(state, 12)).Compose(composectx)
                    WeissAccentBar.managerRanking -> ManagerRankingView(data, SeasonRecapBlock(state, 13)).Compose(composectx)
                    else -> VStack(spacing = 0.0, content = SeasonRecapBlock(state, 17)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.backgroundColor).Compose(composectx)
                }
            }
            14 -> {
                TributeColors.backgroundColor.Compose(composectx)
                // The image is read into a local before the builder so the lambda captures the
                // value present at this composition.
                val outcomeImage = state.outcomeImage
                ComposeBuilder { composectx: ComposeContext ->
                    BackgroundImageContent(outcomeImage, 0)(composectx)
                }.Compose(composectx)
                // The outcome layout draws its content column over the background color and
                // outcome image composed just above.
                VStack(spacing = 0.0, content = SeasonRecapBlock(state, 20)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
            }
            15 -> {
                TributeColors.backgroundColor.Compose(composectx)
                val championImage = state.championImage
                ComposeBuilder { composectx: ComposeContext ->
                    BackgroundImageContent(championImage, 0)(composectx)
                }.Compose(composectx)
                // Same layering as case 14, but it uses the champion image and block 18.
                VStack(spacing = 0.0, content = SeasonRecapBlock(state, 18)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
            }
            16 -> {
                // Sections without their own title, such as champion and outcome, fall back to the
                // generic season-end heading.
                val title = when (state.section) {
                    WeissAccentBar.highlights -> "Höhepunkte der Saison"
                    WeissAccentBar.finalTable -> "Abschlusstabelle"
                    WeissAccentBar.scorers -> "Torschützenliste"
                    WeissAccentBar.teamOfYear -> "Mannschaft des Jahres"
                    WeissAccentBar.promotionRelegation -> "Auf- und Absteiger"
                    WeissAccentBar.stats -> "Statistiken"
                    WeissAccentBar.managerRanking -> "Manager-Wertung"
                    else -> "Saisonabschluss"
                }
                // The heading passes through uppercased() before display, so every title above is
                // written in normal case.
                UpdatableContainer(title.uppercased(), null).Compose(composectx)
                Text("Saison ${state.data.seasonLabel} beendet").font(RetroFont.bold(16.0)).foregroundColor(TributeColors.highlightColor).padding(Edge.Set.vertical, 8.0).Compose(composectx)
                HStack(spacing = 0.0, content = SeasonRecapBlock(state, 19)).Compose(composectx)
            }
            17 -> {
                UpdatableContainer(state.data.seasonOutcomeTitle.uppercased(), null).Compose(composectx)
                Spacer().Compose(composectx)
                // Index 21 routes to composeMainPanel, which shows the outcome panel only when no
                // outcome image exists.
                ComposeBuilder { composectx: ComposeContext ->
                    SeasonRecapContent(state, 21)(composectx)
                }.Compose(composectx)
                Spacer().Compose(composectx)
                TributeButton("Weiter", SeasonRecapBlock(state, 22)).frame(maxWidth = 320.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
            }
            18 -> {
                UpdatableContainer("DEUTSCHER MEISTER", null).Compose(composectx)
                // Index 22 reaches the final else case, which shows a trophy when championImage is
                // null.
                ComposeBuilder { composectx: ComposeContext ->
                    SeasonRecapContent(state, 22)(composectx)
                }.Compose(composectx)
                VStack(spacing = 10.0, content = SeasonRecapBlock(state, 24)).padding(Edge.Set.top, 18.0).frame(maxWidth = Double.infinity).Compose(composectx)
                Spacer().Compose(composectx)
                TributeButton("Weiter", SeasonRecapBlock(state, 25)).frame(maxWidth = 320.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
            }
            19 -> {
                // Left sidebar is fixed at 340 points wide, with a 1-point trailing rule in the
                // accent color at 40% opacity. The ZStack after it takes all remaining width and
                // height.
                VStack(spacing = 0.0, content = SeasonRecapBlock(state, 0)).frame(width = 340.0).background(TributeSeasonEndView.panelBackground()).overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.4)).frame(width = 1.0), Alignment.trailing).Compose(composectx)
                ZStack(content = SeasonRecapBlock(state, 23)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
            }
            20 -> return composeChampionHeader(composectx)
            21 -> return composeMainPanel(composectx)
            else -> {
                // The trophy is drawn only without a champion image. With an image, a zero-height
                // clear view keeps the case from emitting nothing.
                if (state.championImage == null) {
                    Trophy().fill(TributeColors.highlightColor).frame(width = 90.0, height = 90.0).padding(Edge.Set.top, 40.0).Compose(composectx)
                } else {
                    Color.clear.frame(height = 0.0).Compose(composectx)
                }
            }
        }
        return ComposeResult.ok
    }

    @Composable
    private fun composeMainPanel(composectx: ComposeContext): ComposeResult {
        if (state.outcomeImage != null) {
            Color.clear.frame(height = 0.0).Compose(composectx)
        } else {
            VStack(spacing = 16.0, content = SeasonRecapBlock(state, 3)).frame(maxWidth = Double.infinity).Compose(composectx)
        }
        return ComposeResult.ok
    }

    @Composable
    private fun composeChampionHeader(composectx: ComposeContext): ComposeResult {
        val data = state.data
        // A null championName shows as empty text. The name may shrink to half size, so 38 points
        // can drop to 19. Background-colored shadows of radius 4 and 3 keep the texts readable
        // over the champion image.
        Text((data.championName ?: "").uppercased()).font(RetroFont.bold(38.0)).foregroundColor(TributeColors.highlightColor).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 24.0).lineLimit(2).minimumScaleFactor(0.5).shadow(color = TributeColors.backgroundColor, radius = 4.0).Compose(composectx)
        Text("ist Deutscher Meister").font(RetroFont.bold(20.0)).foregroundColor(TributeColors.accentColor).shadow(color = TributeColors.backgroundColor, radius = 3.0).Compose(composectx)
        Text(data.seasonLabel).font(RetroFont.bold(22.0)).foregroundColor(TributeColors.labelColor).shadow(color = TributeColors.backgroundColor, radius = 3.0).Compose(composectx)
        return ComposeResult.ok
    }
}
