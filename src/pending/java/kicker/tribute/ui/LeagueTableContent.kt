/*
 * Draws one section of the league info panel, chosen by the variant number. Every branch reads its
 * data from the shared LeagueInfoView model. Each branch often hands nested content to
 * LeagueInfoStackContent or LeagueInfoRowContent with a number of its own. Variant 1 returns the
 * result of its own Compose call. All other branches compose their views and then return
 * ComposeResult.ok.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.VStack
import skip.ui.VerticalAlignment

class LeagueTableContent(
    private val model: LeagueInfoView,
    // Selects which part of the league panel this instance renders.
    private val variant: Int,
) {
    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        // Any value outside 0–5 falls into the else branch rather than failing.
        when (variant) {
            0 -> {
                VStack(spacing = 0.0, content = LeagueInfoStackContent(model, 8)).Compose(composectx)
                return ComposeResult.ok
            }
            1 -> {
                // The stack stretches to all available width and height, so the background colour
                // covers the whole area behind it.
                return VStack(spacing = 0.0, content = LeagueInfoStackContent(model, 2))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(TributeColors.backgroundColor)
                    .Compose(composectx)
            }
            2 -> {
                // The header action is passed only while model.expanded is true; otherwise the
                // header gets null.
                SectionHeaderView("TABELLE", if (model.expanded) model.headerAction else null).Compose(composectx)
                // The selector row appears only when there are at least two stats-league indices.
                // With zero or one, nothing is composed for it.
                if (model.league.statsLeagueIndices.count > 1) {
                    HStack(spacing = 10.0, content = LeagueInfoStackContent(model, 3))
                        .padding(Edge.Set.horizontal, 28.0)
                        .padding(Edge.Set.vertical, 12.0)
                        .Compose(composectx)
                }
                HStack(alignment = VerticalAlignment.top, spacing = 0.0, content = LeagueInfoStackContent(model, 4))
                    .Compose(composectx)
                TitleActionView(model.title, LeagueInfoStackContent(model, 5))
                    .frame(maxWidth = 320.0)
                    .padding(Edge.Set.vertical, 16.0)
                    .Compose(composectx)
                return ComposeResult.ok
            }
            3 -> {
                // After the rows, a Spacer with minimum length 0 is composed as the last child.
                ForEach(model.league.statsLeagueIndices, ForEachIdentifier(25), LeagueInfoRowContent(model, 1))
                    .Compose(composectx)
                Spacer(minLength = 0.0).Compose(composectx)
                return ComposeResult.ok
            }
            4 -> {
                VStack(spacing = 0.0, content = LeagueInfoStackContent(model, 6))
                    .frame(maxWidth = Double.infinity)
                    .Compose(composectx)
                // The standings for model.selectedIndex are fetched once and reused for both
                // rankings below.
                val standings = model.league.leagueStandings(model.selectedIndex)
                // The same standings are sorted twice with different StandingOrder selectors, and
                // only the first five of each ordering are kept.
                val firstTopFive = Array(standings.sorted(StandingOrder(1)).prefix(5))
                val secondTopFive = Array(standings.sorted(StandingOrder(2)).prefix(5))
                // The two top-five lists share one leading-aligned stack with 22 points between
                // children. A 1-point accent line at 0.3 opacity is overlaid on its left edge, and
                // the column is fixed to 380 wide.
                VStack(
                    alignment = HorizontalAlignment.leading,
                    spacing = 22.0,
                    content = androidx.compose.foundation.gestures.k0(model, firstTopFive, secondTopFive, 26),
                )
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.vertical, 14.0)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.topLeading)
                    .overlay(
                        Rectangle()
                            .fill(TributeColors.accentColor.opacity(0.3))
                            .frame(width = 1.0),
                        Alignment.leading,
                    )
                    .frame(width = 380.0)
                    .Compose(composectx)
                return ComposeResult.ok
            }
            5 -> {
                // This header strip has a half-transparent background and a 1-point bottom line at
                // 0.25 opacity. It is composed before the scroll view, so it stays above the
                // scrolling content.
                HStack(spacing = 8.0, content = LeagueInfoStackContent(model, 0))
                    .font(RetroFont.body(16.0))
                    .foregroundColor(TributeColors.accentColor.opacity(0.65))
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 8.0)
                    .frame(maxWidth = Double.infinity)
                    .background(TributeColors.backgroundColor.opacity(0.5))
                    .overlay(
                        Rectangle()
                            .fill(TributeColors.accentColor.opacity(0.25))
                            .frame(height = 1.0),
                        Alignment.bottom,
                    )
                    .Compose(composectx)
                ScrollView(content = LeagueInfoStackContent(model, 7)).Compose(composectx)
                return ComposeResult.ok
            }
            else -> {
                // Every standing for model.selectedIndex gets one row from LeagueInfoRowContent
                // with selector 0.
                ForEach(model.league.leagueStandings(model.selectedIndex), LeagueInfoRowContent(model, 0))
                    .Compose(composectx)
                return ComposeResult.ok
            }
        }
    }
}
