/*
 * Shows one league's results for its most recent matchday. It reads the match results from the
 * shared game repository, keeps only the selected league, picks the highest matchday among them
 * and lists each of that day's matches as a row of home team, score and away team. The selected
 * league index lives in a State that Evaluate swaps for a saveable remembered copy before body
 * reads it. Matches involving the player's own team are drawn in amber and the rest in white. A
 * button at the bottom hands control back through onSelect.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.tribute.ui.GameRepository
import skip.lib.infinity
import skip.ui.Button
import skip.ui.Color
import skip.ui.ButtonStyle
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class ClassicResultsView(
    game: GameRepository,
    selectedIndex: Int,
    val onSelect: () -> Unit
) : View {
    /**
     * Repository passed through sref; body reads results, league names, team names and the own
     * team's ID from it on every build.
     */
    val results: GameRepository = game.sref()
    /**
     * Takes its first value from the constructor, but Evaluate replaces this State with the
     * remembered one, and body reads whichever State is current.
     */
    var selectedIndex: State<Int> = State(selectedIndex)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        @Suppress("UNCHECKED_CAST")
        val rememberedSelectedIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(selectedIndex) }
        selectedIndex = rememberedSelectedIndex
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val leagueIndex = selectedIndex.wrappedValue
            // The league's latest matchday with results.
            val leagueResults = results.state.matchResults.filter { it.leagueIndex == leagueIndex }
            // Example: if this league has results for matchdays 3, 4 and 4, day is 4, only the two
            // matchday-4 results are listed below, and the header reads "4. Spieltag".
            val day = leagueResults.map { it.matchDay }.max() ?: 0
            val ownID = results.ownTeamID()
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("SPIELTAGSERGEBNISSE").retroLabel().Compose(composectx)
                    Text("${results.leagueName(leagueIndex)} - ${day}. Spieltag").font(RetroFontHolder.bold(16.0)).foregroundColor(AppColors.AMBER)
                        .padding(Edge.Set.vertical, 6.0).Compose(composectx)
                    ScrollView {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 4.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    for (result in leagueResults.filter { it.matchDay == day }) {
                                        // A match counts as the player's own when the own team ID
                                        // is on either side, home or away.
                                        val own = result.homeTeamID == ownID || result.awayTeamID == ownID
                                        val color = if (own) AppColors.AMBER else AppColors.WHITE
                                        HStack(spacing = 4.0) {
                                            ComposeBuilder { composectx: ComposeContext ->
                                                ClassicLeagueTableView.coloredTextGroup(0.0, results.teamNameOf(result.homeTeamID), color, false).Compose(composectx)
                                                // The score cell reads home goals, a colon and away
                                                // goals, such as 2:1, and stays teal whether or not
                                                // the row is highlighted.
                                                ClassicLeagueTableView.coloredTextGroup(48.0, "${result.homeGoals}:${result.awayGoals}", AppColors.TEAL, true).Compose(composectx)
                                                ClassicLeagueTableView.coloredTextGroup(0.0, results.teamNameOf(result.awayTeamID), color, false).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.padding(Edge.Set.horizontal, 10.0).Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The button only calls onSelect; what "Tabelle" leads to is decided by
                    // whoever supplied that callback.
                    Button(action = onSelect, label = { ButtonConfig("Tabelle", false) })
                        .buttonStyle(ButtonStyle.plain)
                        .frame(maxWidth = 220.0)
                        .padding(Edge.Set.vertical, 14.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.screenBackground).Compose(composectx)
        }
    }

    companion object {
    }
}
