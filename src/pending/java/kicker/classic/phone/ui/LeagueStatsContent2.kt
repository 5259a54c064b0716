/*
 * Composes one of four parts of the league standings screen, chosen by kind, from the view and its
 * store. Kind 2 draws the background and a zero-spacing vertical stack, and kind 1 a stack with
 * the navigation bar hidden. Both get their children from LeagueStandingsClosure with the matching
 * kind. Kind 0 builds the results page for the selected league, and any other kind emits one
 * LeagueIndexRow per stats league index. The remember calls keep each closure across
 * recompositions until their keys change.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility
import skip.ui.ZStack

class LeagueStatsContent2(
    val view: LeagueStandingsView,
    val kind: Int,
) {
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        val view = this.view
        // Every branch except kind 1 returns ComposeResult.ok explicitly; kind 1 returns whatever
        // the stack's Compose returns.
        return when (kind) {
            0 -> {
                Text("ERGEBNISSE").Compose(context)
                val store = view.store
                // The league picker only appears when there is more than one league to choose from.
                if (store.statsLeagueIndices.count > 1) {
                    HStack(spacing = 6.0, content = LeagueStandingsClosure(view, 4))
                        .padding(Edge.Set.horizontal, 10.0)
                        .padding(Edge.Set.vertical, 8.0)
                        .Compose(context)
                }
                // The header and the results both use the same selectedIndex, so the title always
                // names the league whose results are listed.
                Text(store.statsLeagueName(view.selectedIndex.wrappedValue))
                    .font(RetroFont.bold(ClassicPhoneType.sectionHeader))
                    .foregroundColor(Color.classicText)
                    .padding(Edge.Set.vertical, 8.0)
                    .Compose(context)
                // Only the results of the last played match day are shown.
                val results = store.leagueResults(view.selectedIndex.wrappedValue, store.lastPlayedMatchDay)
                // With no results, the message is placed between two spacers in place of the
                // scroll list.
                if (results.isEmpty) {
                    Spacer().Compose(context)
                    Text("Noch keine Ergebnisse.")
                        .font(RetroFont.bold(ClassicPhoneType.rowValue))
                        .foregroundColor(Color.classicDimText)
                        .Compose(context)
                    Spacer().Compose(context)
                } else {
                    // The builder is keyed on the results, so a new result set makes a new
                    // builder.
                    val content = remember(results, view) { LeagueResultsBuilder(results, view, 0) }
                    ScrollView(content = content).Compose(context)
                }
                // The back button's action is the standings closure of kind 3, kept for as long as
                // the view is the same.
                val backAction = remember(view) { LeagueStandingsClosure(view, 3) }
                ClassicButton("Zurück", backAction)
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.vertical, 14.0)
                    .Compose(context)
                ComposeResult.ok
            }
            1 -> {
                val content = remember(view) { LeagueStandingsClosure(view, 1) }
                ZStack(content = content)
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(context)
            }
            2 -> {
                Color.classicBackground
                    .ignoresSafeArea()
                    .Compose(context)
                val content = remember(view) { LeagueStandingsClosure(view, 2) }
                VStack(spacing = 0.0, content = content).Compose(context)
                ComposeResult.ok
            }
            else -> {
                val statsLeagueIndices = view.store.statsLeagueIndices
                // The id selector has no keys, so it is created once for this position in the
                // composition.
                val id = remember { SelectorLambda(11) }
                val row = remember(view) { LeagueIndexRow(view, 1) }
                ForEach(statsLeagueIndices, id, row).Compose(context)
                ComposeResult.ok
            }
        }
    }
}
