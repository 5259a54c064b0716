/*
 * Shows one league's standings as a skip.ui view: a caption, the league name, a scrollable row per
 * team, and a button that hands control back through onSelect. The league shown is selectedIndex,
 * which Evaluate swaps for a saveable State before body reads it. Each row is built from
 * coloredTextGroup cells. The caller's own team is highlighted by comparing ids with
 * game.ownTeamID().
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.tribute.ui.GameRepository
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.VStack
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Group
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View

class ClassicLeagueTableView(
    game: GameRepository,
    selectedIndex: Int,
    val onSelect: () -> Unit
) : View {
    val game: GameRepository = game.sref()
    /**
     * Starts as a plain State made from the constructor argument; Evaluate replaces it with the
     * remembered State on every composition.
     */
    var selectedIndex: State<Int> = State(selectedIndex)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        @Suppress("UNCHECKED_CAST")
        val stateSaver = context.stateSaver as Saver<State<Int>, Any>
        // rememberSaveable keeps the first State created here across recompositions and
        // saved-state restores, using the context's saver. The lambda only runs when nothing has
        // been remembered yet, so a later constructor value does not overwrite an index that was
        // already saved.
        selectedIndex = rememberSaveable(stateSaver = stateSaver) { mutableStateOf(selectedIndex) }.value
        return super.Evaluate(context, options)
    }

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        val leagueIndex = selectedIndex.wrappedValue
        // Read once per body evaluation and compared with each team's id, so the caller's team is
        // drawn in amber and every other team in white.
        val ownID = game.ownTeamID()
        VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text("TABELLE").retroLabel().Compose(composectx)
                Text(game.leagueName(leagueIndex)).font(RetroFont.bold(16.0)).foregroundColor(AppColors.AMBER)
                    .padding(Edge.Set.vertical, 6.0).Compose(composectx)
                ScrollView {
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(spacing = 2.0) {
                            ComposeBuilder { composectx: ComposeContext ->
                                game.standings(leagueIndex).forEachIndexed { index, team ->
                                    val color = if (team.id == ownID) AppColors.AMBER else AppColors.WHITE
                                    HStack(spacing = 4.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            coloredTextGroup(28.0, "${index + 1}.", AppColors.accentColor, true).Compose(composectx)
                                            coloredTextGroup(0.0, team.name, color, false).Compose(composectx)
                                            // Goals show as for:against; a team with 12 scored and
                                            // 7 conceded shows 12:7.
                                            coloredTextGroup(52.0, "${team.goalsFor}:${team.goalsAgainst}", color, true).Compose(composectx)
                                            coloredTextGroup(32.0, "${game.points(team)}", color, true).Compose(composectx)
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
                // Tapping only calls onSelect; this view changes none of its own state.
                Button(action = onSelect, label = { ButtonConfig("Spieltagsergebnisse", false) })
                    .buttonStyle(ButtonStyle.plain)
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.vertical, 14.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.screenBackground).Compose(composectx)
    }

    companion object {
        /**
         * The argument order differs: this method takes the label first, but LabeledRowContent
         * receives the value first, and its last argument is fixed at 0.
         */
        @JvmStatic
        fun labeledGroup(label: String, value: Double, enabled: Boolean): Group =
            Group(LabeledRowContent(value, label, enabled, 0))

        @JvmStatic
        fun coloredTextGroup(value: Double, label: String, color: Color, enabled: Boolean): Group {
            // The text stays on one line and may shrink to 60% of the 15-point body font, so long
            // team names stay on their row.
            val text = Text(label).font(RetroFont.body(15.0)).foregroundColor(color).lineLimit(1).minimumScaleFactor(0.6)
            return Group(ValueRowContent(value, text, enabled))
        }
    }
}
