/*
 * Contract screen for one league's squad, built on Skip's SwiftUI-style views over Compose. Four
 * state holders (phase, squad, refused IDs, status text) drive it, and content() picks exactly one
 * screen from the current phase. The list screen sorts the squad, shows the status line when it
 * has text, and runs load() as a task when it appears. Every message screen's button sets the
 * phase back to list. Evaluate must swap in the remembered state holders before super.Evaluate
 * builds the body.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.setOf
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack
import skip.ui.linvokeComposable

class RetroContractsView(
    private val baseURL: String,
    private val token: String,
    internal val leagueID: String,
) : View, MutableStruct {

    /**
     * Starts on the list screen; assigning phase is the only way content() switches screens.
     */
    private var _phase: State<Phase> = State(Phase.list)

    private var _squad: State<Array<PlayerDTO>> = State(arrayOf())

    private var _refused: State<Set<String>> = State(setOf())

    private var _status: State<String> = State("")

    override var smutatingcount = 0
    /**
     * Recomputed and re-sorted on every read. Players under 20 contract weeks come first, then
     * higher maxSalaryCents, then higher ovr, then name ascending. Example: a player with 10 weeks
     * and low salary sorts before one with 30 weeks and high salary.
     */
    private val players: Array<PlayerDTO>
        get() = squad.sorted { a, b ->
            val ua = a.contractWeeks < 20
            val ub = b.contractWeeks < 20
            // Exactly one side is under 20 weeks here, so returning ua puts that player first.
            if (ua != ub) return@sorted ua
            if (a.maxSalaryCents != b.maxSalaryCents) {
                // Reached only when both players fall in the same weeks group, so salary decides
                // within a group.
                return@sorted a.maxSalaryCents > b.maxSalaryCents
            }
            if (a.ovr != b.ovr) return@sorted a.ovr > b.ovr
            // Last tie-breaker, a lexicographic String comparison, so players equal on weeks,
            // salary and ovr still get a fixed order.
            a.name < b.name
        }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack {
                ComposeBuilder { composectx: ComposeContext ->
                    content().Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    // Shows exactly one screen for the current phase.
    private fun content(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                // Binding p gives each branch typed access to its case's data (playerID, name,
                // weeks). Each of the three message cases returns to the list through its button
                // action.
                when (val p = phase) {
                    is Phase.ListCase -> listScreen.Compose(composectx)
                    is Phase.NegotiateCase -> negotiateScreen(p.playerID).Compose(composectx)
                    is Phase.AcceptedCase -> messageScreen(
                        "${p.name} verlängert um ${p.weeks} Wochen",
                        Color.kickerGreen,
                        "Weiter",
                        { phase = Phase.list },
                    ).Compose(composectx)
                    is Phase.RefusedRoundOneCase -> messageScreen(
                        "${p.name} will nicht in Vertragsrunde 2",
                        Color.kickerRed,
                        "Spieler anpassen",
                        { phase = Phase.list },
                    ).Compose(composectx)
                    is Phase.RefusedOnTermsCase -> messageScreen(
                        "${p.name} ist für Vertragsrunde 2 nicht mehr verfügbar",
                        Color.kickerRed,
                        "Zurück",
                        { phase = Phase.list },
                    ).Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    /**
     * Rebuilt on each access. Because the list is left and rejoined through phase changes, the
     * attached task runs load() again each time the list reappears.
     */
    private val listScreen: View
        get() = VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("VERTRÄGE").Compose(composectx)
                // An empty status hides the line entirely rather than leaving blank padding.
                if (status != "") {
                    Text(status).font(RetroFont.body(12.0)).foregroundColor(Color.kickerWhite)
                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                        .padding(6.0)
                        .Compose(composectx)
                }
                ScrollView {
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(spacing = 0.0) {
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(players, id = { it.id }) { dto ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        contractRow(dto).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.task { load() }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // rememberSaveable keeps this State holder across recompositions and saved-state restore
        // via the context's saver. Replacing _phase makes the phase property read the remembered
        // holder instead of a fresh default.
        val rememberedPhase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Phase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedPhase
        val rememberedSquad by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PlayerDTO>>, Any>) { mutableStateOf(_squad) }
        _squad = rememberedSquad
        val rememberedRefused by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<String>>, Any>) { mutableStateOf(_refused) }
        _refused = rememberedRefused
        val rememberedStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedStatus
        // All four holders are replaced before this call, so body() and content() read the
        // remembered values.
        return super.Evaluate(context, options)
    }
}
