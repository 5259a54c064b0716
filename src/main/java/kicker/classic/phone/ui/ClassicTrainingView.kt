/*
 * Runs the training-camp booking screen as a small state machine. The current phase and the set of
 * chosen player IDs live in two State fields, and body() renders one sub-view for each phase. A
 * session starts in player selection. It then moves to the camp list or to the no-budget notice,
 * depending on the team's remaining camps, then to one camp's detail, and ends on a confirmation
 * after a successful booking. All data and the booking itself come from the GameRepository passed
 * in, keyed by the own team's ID, and onDismiss leaves the screen from the first and last phases.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.PlayerPosition
import kicker.tribute.ui.GameRepository
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeResult
import kicker.game.core.Player
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.foundation.UUID
import skip.lib.Set
import skip.lib.setOf
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.VerticalAlignment
import skip.ui.View

internal class ClassicTrainingView: View {
    val game: GameRepository
    val onDismiss: () -> Unit
    /**
     * Holds the phase. IntValueItem carries the chosen camp's index and SquadPanelKey carries the
     * finished booking; the other phase values are compared by identity in body().
     */
    var selectionState: State<ClassicTrainingPhases> = State<ClassicTrainingPhases>(ClassicTrainingPhases.selection)
    /**
     * IDs of the players ticked in the selection list. It survives moving between phases and is
     * only cleared after a successful booking, so going back keeps the ticks.
     */
    var selectedIdsState: State<Set<UUID>> = State<Set<UUID>>(setOf())
    /**
     * rowHeight sets each roster row's height; labelWidth below fixes the width of both the tick
     * column and the position column.
     */
    internal val rowHeight = 44.0
    internal val labelWidth = 36.0
    internal val spacing = 32.0
    internal val cornerRadius = 100.0

    constructor(game: GameRepository, onDismiss: () -> Unit) {
        this.game = game.sref()
        this.onDismiss = onDismiss
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // rememberSaveable keeps the same State objects across recompositions and saved state,
        // seeding them from the initial fields on the first run. Both fields are replaced here so
        // that the phase and selection read later come from the remembered States rather than from
        // fresh defaults.
        selectionState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<ClassicTrainingPhases>, Any>) {
            mutableStateOf(selectionState)
        }.value
        selectedIdsState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) {
            mutableStateOf(selectedIdsState)
        }.value
        return super.Evaluate(context, options)
    }

    // Players are chosen first, then a camp from the list; its detail shows the cost and books it.
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val phase = selectionState.wrappedValue
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("TRAININGSLAGER").retroLabel().Compose(composectx)
                    // Phases that carry data are matched by type first, and the plain phases by
                    // identity. Any other phase value, including selection, falls through to the
                    // player list.
                    when (phase) {
                        is IntValueItem -> campDetail(phase.value).Compose(composectx)
                        is SquadPanelKey -> confirmation(phase).Compose(composectx)
                        else -> if (phase === ClassicTrainingPhases.campList) campList().Compose(composectx)
                            else if (phase === ClassicTrainingPhases.noBudget) noBudget().Compose(composectx)
                            else playerSelection().Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.screenBackground).Compose(composectx)
        }
    }

    private fun roster(): Array<Player> {
        // Without an own team the roster is empty, so the selection list shows no rows and
        // 'Weiter' never appears.
        val teamID = game.ownTeamID() ?: return Array()
        return game.rosterOf(teamID)
    }

    private fun campsRemaining(): Int {
        // A missing own team counts as zero camps left, which sends 'Weiter' to the no-budget
        // notice.
        val teamID = game.ownTeamID() ?: return 0
        return game.campsRemainingOf(teamID)
    }

    private fun playerSelection(): View = ComposeBuilder { composectx: ComposeContext ->
        val selected = selectedIds()
        ScrollView {
            ComposeBuilder { composectx: ComposeContext ->
                VStack(spacing = 0.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(roster(), id = { it.id }) { player ->
                            val isSelected = selected.contains(player.id)
                            HStack(spacing = 8.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text(if (isSelected) "✔" else " ").foregroundColor(AppColors.AMBER).frame(width = labelWidth).Compose(composectx)
                                    Text(player.position.label).foregroundColor(positionColor(player.position)).frame(width = labelWidth, alignment = Alignment.leading).Compose(composectx)
                                    Text(player.name).foregroundColor(if (isSelected) AppColors.WHITE else AppColors.muted).lineLimit(1)
                                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.frame(height = rowHeight).padding(Edge.Set.horizontal, 10.0).onTapGesture {
                                // Toggles membership in place. selectedIds() hands sref a callback
                                // that stores the changed set back into selectedIdsState, and this
                                // handler relies on that.
                                if (isSelected) selectedIds().remove(player.id) else selectedIds().insert(player.id)
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        Text("Du darfst noch ${campsRemaining()} Trainingslager besuchen.").foregroundColor(AppColors.GREEN).padding(Edge.Set.vertical, 8.0).Compose(composectx)
        HStack(spacing = 16.0) {
            ComposeBuilder { composectx: ComposeContext ->
                TextButton("Zurück", onDismiss).Compose(composectx)
                // 'Weiter' stays hidden until at least one player is ticked, so the camp list is
                // only reached with a non-empty selection.
                if (!selected.isEmpty) {
                    // Remaining camps are checked at tap time. With 0 left the flow goes to
                    // noBudget instead of the camp list.
                    TextButton("Weiter") { setSelection(if (campsRemaining() > 0) ClassicTrainingPhases.campList else ClassicTrainingPhases.noBudget) }.Compose(composectx)
                }
                ComposeResult.ok
            }
        }.padding(Edge.Set.horizontal, 10.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
    }

    private fun campList(): View = ComposeBuilder { composectx: ComposeContext ->
        ScrollView {
            ComposeBuilder { composectx: ComposeContext ->
                VStack(spacing = 10.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        for ((index, camp) in game.trainingCamps.withIndex()) {
                            Button(action = { setSelection(IntValueItem(index)) }, label = { ButtonConfig(camp.name, false) })
                                .buttonStyle(ButtonStyle.plain).Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.top, 12.0).Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        TextButton("Zurück") { setSelection(ClassicTrainingPhases.selection) }.frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
    }

    private fun campDetail(campIndex: Int): View = ComposeBuilder { composectx: ComposeContext ->
        val camps = game.trainingCamps
        // An index outside the current list yields no camp, for example index 3 when only three
        // camps exist. The rows then show '-' and a cost of 0.
        val camp = if (campIndex >= 0 && campIndex < camps.count) camps[campIndex] else null
        val teamID = game.ownTeamID()
        val ids = selectedIds()
        // Names come only from roster players whose IDs are selected, while the cost and the
        // booking receive the full ID set.
        val players = roster().filter { ids.contains(it.id) }
        // Cost falls back to 0 when the camp or the own team is missing, so the row still renders.
        val cost = if (camp != null && teamID != null) game.campCostFor(camp, ids, teamID) else 0
        VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) {
            ComposeBuilder { composectx: ComposeContext ->
                labeledRow("Trainingslager", camp?.name ?: "-").Compose(composectx)
                // Singular only for exactly one week, otherwise plural; for example, weeks 3 gives
                // '3 Wochen'.
                labeledRow("Aufenthalt", if ((camp?.weeks ?: 1) == 1) "1 Woche" else "${camp?.weeks ?: 0} Wochen").Compose(composectx)
                labeledRow("Spieler", players.map { it.name }.joined(separator = ", ")).Compose(composectx)
                labeledRow("Kosten insg.", game.formatMoney(cost)).Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity, alignment = Alignment.leading).padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.top, 12.0).Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        HStack(spacing = 16.0) {
            ComposeBuilder { composectx: ComposeContext ->
                TextButton("Zurück") { setSelection(ClassicTrainingPhases.campList) }.Compose(composectx)
                TextButton("Buchen") {
                    // A failed booking leaves the detail and the selection as they were.
                    if (camp != null && teamID != null && !players.isEmpty && game.bookCampFor(camp, campIndex, ids, teamID)) {
                        // The confirmation phase carries the names, camp name and weeks captured
                        // now, so clearing the selection on the next line does not blank the
                        // message.
                        setSelection(SquadPanelKey(players.map { it.name }, camp.name, camp.weeks))
                        selectedIdsState.wrappedValue = setOf()
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.padding(Edge.Set.horizontal, 10.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
    }

    private fun confirmation(booking: SquadPanelKey): View = ComposeBuilder { composectx: ComposeContext ->
        @Suppress("UNCHECKED_CAST")
        val names = booking.items as Array<String>
        val weeks = if (booking.count == 1) "1 Woche" else "${booking.count} Wochen"
        Text("${names.joined(separator = ", ")} fahren für $weeks ins Trainingslager ${booking.title}.")
            .foregroundColor(AppColors.WHITE).padding(14.0).Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        // 'Weiter' closes the whole screen rather than returning to the player selection.
        TextButton("Weiter", onDismiss).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
    }

    private fun noBudget(): View = ComposeBuilder { composectx: ComposeContext ->
        Text("Du darfst in dieser Saison kein Trainingslager mehr besuchen.").foregroundColor(AppColors.WHITE).padding(14.0).Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        // 'Zurück' returns to player selection with the ticks kept.
        TextButton("Zurück") { setSelection(ClassicTrainingPhases.selection) }.frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
    }

    internal fun selectedIds(): Set<UUID> {
        // The callback passed to sref assigns the given set back to selectedIdsState, which is how
        // remove and insert on the returned set reach the state.
        return selectedIdsState.wrappedValue.sref({ selectedIdsState.wrappedValue = it })
    }

    internal fun setSelection(phase: ClassicTrainingPhases) {
        // Every phase change in this view goes through here.
        selectionState.wrappedValue = phase
    }

    companion object {
        /**
         * Builds a top-aligned row with 8 points of spacing; the label and value layout is left to
         * ContentLambdaRow, with blue as its color argument.
         */
        internal fun labeledRow(label: String, value: String): HStack = HStack(VerticalAlignment.top, 8.0, ContentLambdaRow(label, value, AppColors.blue, 1))

        /**
         * The when expression must cover every PlayerPosition, so adding a position requires a
         * color here.
         */
        internal fun positionColor(position: PlayerPosition): Color = when (position) {
            PlayerPosition.goalkeeper -> AppColors.pink
            PlayerPosition.defender -> AppColors.green
            PlayerPosition.midfielder -> AppColors.blue
            PlayerPosition.forward -> AppColors.red
        }
    }
}
