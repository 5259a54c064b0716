package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.OriginalTrainingCamp
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeTrainingView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.infinity
import skip.lib.joined
import skip.lib.setOf
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class SoloTrainingView : View, MutableStruct {
    private val repo: GameRepository

    private var onBack: () -> Unit

    private var isTablet: Boolean = false

    private var phase: Phase
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }
    private var _phase: State<Phase>

    private var selectedIDs: Set<UUID>
        get() = _selectedIDs.wrappedValue.sref({ this.selectedIDs = it })
        set(newValue) {
            _selectedIDs.wrappedValue = newValue.sref()
        }
    private var _selectedIDs: State<Set<UUID>>

    private val camps: Array<OriginalTrainingCamp>
        get() = repo.trainingCamps

    private val classicTrainHeader: View
        get() {
            return HStack(spacing = 10.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("TRAINING").Compose(composectx)
                    Spacer().Compose(composectx)
                    ComposeResult.ok
                }
            }
                .font(RetroFont.bold(22.0))
                .foregroundColor(Color.kickerBlack)
                .padding(Edge.Set.horizontal, 16.0)
                .padding(Edge.Set.vertical, 9.0)
                .frame(maxWidth = Double.infinity)
                .background(Color.kickerGreen)
        }

    private val classicTrainingTable: View
        get() {
            return VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    classicTrainHeader.Compose(composectx)
                    ForEach(rosterPlayers, id = { it.id }) { player ->
                        classicTrainRow(player)
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(width = 880.0)
        }

    // Lineup of the current manager, empty when no manager is active
    private val lineupIDs: Set<UUID>
        get() {
            val managerID = repo.currentManagerID
            if (managerID == null) {
                return setOf()
            }
            // A manager with no stored lineup yields an empty set.
            val ids = repo.gameState().lineupIDsByManager()[managerID]
            return (ids ?: setOf()).sref()
        }

    private val remainingBudget: Int
        get() {
            // Without a current team the budget reads as 0 and the roster as empty.
            val teamID = this.teamID ?: return 0
            return repo.remainingBudget(teamID)
        }

    private val rosterPlayers: Array<Player>
        get() {
            val teamID = this.teamID ?: return arrayOf()
            return repo.players(teamID)
        }

    private val teamID: UUID?
        get() = repo.currentTeamID()

    private fun posColor(pos: PlayerPosition): Color {
        return when (pos) {
            PlayerPosition.goalkeeper -> Color.kickerMagenta
            PlayerPosition.defender -> Color.kickerGreen
            PlayerPosition.midfielder -> Color.kickerBlue
            PlayerPosition.forward -> Color.kickerRed
        }
    }

    // Rating is clamped to 1...5 before it is labelled
    private fun ratingLabel(r: Int): String {
        // Any value outside 1 to 4 after clamping lands in the else branch, so it reads "sehr
        // gut".
        return when (clamp(r, 5, 1)) {
            1 -> {
                "sehr schwach"
            }
            2 -> {
                "schwach"
            }
            3 -> {
                "befriedigend"
            }
            4 -> {
                "gut"
            }
            else -> {
                "sehr gut"
            }
        }
    }

    fun schwerpunkteText(c: OriginalTrainingCamp): String {
        val parts = arrayOf<String>()
        if (c.focusTechnique) {
            parts.append("Technik")
        }
        if (c.focusFitness) {
            parts.append("Kondition")
        }
        if (c.focusForm) {
            parts.append("Form")
        }
        if (c.focusRecovery) {
            parts.append("Genesung")
        }
        // Parts keep a fixed order, e.g. technique plus form gives "Technik, Form"; a camp with no
        // focus shows "-".
        return if (parts.isEmpty()) "-" else parts.joined(", ")
    }

    private fun selectedPlayers(): Array<Player> {
        // Only IDs still on the current roster count, and the result follows roster order, so
        // stale selections are silently dropped.
        return rosterPlayers.filter { player -> selectedIDs.contains(player.id) }
    }

    private fun statusLabel(player: Player): String {
        // Training-camp weeks take precedence over status; null or 0 weeks fall through to the
        // status label.
        val tw = player.trainingCampWeeks; if (tw != null && tw > 0) return "verreist (${tw})"
        return when (player.status) {
            PlayerStatus.ok -> "OK"
            PlayerStatus.injured -> "VERL (${player.suspensionWeeks})"
            PlayerStatus.sick -> "KRANK (${player.suspensionWeeks})"
            PlayerStatus.suspended -> "SPERRE (${player.suspensionWeeks})"
            PlayerStatus.training -> "T-LAGER (${player.suspensionWeeks})"
            PlayerStatus.onTransferList -> "TRANSFER"
        }
    }

    private fun tabletBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.edition.usesClassicLook) {
                classicTraining()
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .Compose(composectx)
            } else {
                TributeTrainingView(repo, onBack).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The saved State objects replace the ones built with this view, so phase and selection
        // survive recomposition and restoring; this must happen before super.Evaluate renders the
        // body.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Phase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase
        val rememberedselectedIDs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_selectedIDs) }
        _selectedIDs = rememberedselectedIDs
        // isTablet is re-read from the environment on every evaluation rather than kept from
        // construction.
        this.isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }
}
