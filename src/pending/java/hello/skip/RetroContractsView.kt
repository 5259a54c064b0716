package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.setOf
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack
import skip.ui.linvokeComposable

/**
 * Contract screen for one league. Phase, squad, refused names and status live in State holders, so
 * assigning any of them redraws the view.
 */
internal class RetroContractsView: View, MutableStruct {
    val baseURL: String
    val token: String
    val leagueID: String
    var onBack: () -> Unit = {  }

    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit = {  }, phase: Phase = Phase.list, squad: Array<PlayerDTO> = arrayOf(), refused: Set<String> = setOf(), status: String = "", privatep: Nothing? = null) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
        // Constructor values only seed the holders. Evaluate swaps in the remembered holders, so
        // later values passed for these parameters are ignored once the view has been composed.
        this._phase = State<Phase>(initialValue = phase)
        this._squad = State<Array<PlayerDTO>>(initialValue = squad)
        this._refused = State<Set<String>>(initialValue = refused)
        this._status = State<String>(initialValue = status)
    }

    private var _phase: State<Phase>
    override var smutatingcount: Int = 0
    override var supdate: ((Any) -> Unit)? = null
    private var squad: Array<PlayerDTO>
        get() = _squad.wrappedValue.sref({ this.squad = it })
        set(newValue) {
            // Writing goes through the State, so assigning a new squad triggers recomposition.
            _squad.wrappedValue = newValue.sref()
        }
    private var _squad: State<Array<PlayerDTO>>
    private var refused: Set<String>
        get() = _refused.wrappedValue.sref({ this.refused = it })
        set(newValue) {
            _refused.wrappedValue = newValue.sref()
        }
    private var _refused: State<Set<String>>
    private var _status: State<String>

    // Squad ordered by remaining contract weeks, shortest first.
    private val players: Array<PlayerDTO>
        get() = squad.sorted(by = { lhs, rhs -> lhs.contractWeeks < rhs.contractWeeks })

    // Keeps the state holders across recompositions.
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The initializer lambda runs only on first composition. After that the saved holder is
        // returned, which keeps the phase across recomposition and saved-state restore.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Phase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase

        val rememberedsquad by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PlayerDTO>>, Any>) { mutableStateOf(_squad) }
        _squad = rememberedsquad

        val rememberedrefused by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<String>>, Any>) { mutableStateOf(_refused) }
        _refused = rememberedrefused

        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus

        // The holders must be replaced before this call, because the body reads them during
        // super.Evaluate.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    // The background is added first so the content is drawn on top of it. The
                    // background also fills the safe-area insets.
                    content().Compose(composectx)
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .task { -> }
            .Compose(composectx)
        }
    }

    // Shows the screen that belongs to the current phase.
    private fun content(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                // Each message phase has a button that sets phase back to the list, so every
                // branch leads back to the list.
                when (val current = phase) {
                    is Phase.ListCase -> listScreen.Compose(composectx)
                    is Phase.RefusedRoundOneCase -> messageScreen("${current.associated0} lehnt eine Verlängerung des Vertrags zu diesem Zeitpunkt ab.", Color.kickerRed, "Zurück", { phase = Phase.list }).Compose(composectx)
                    is Phase.NegotiateCase -> negotiateScreen(current.associated0).Compose(composectx)
                    is Phase.AcceptedCase -> messageScreen("Dein Angebot wurde angenommen. Der Vertrag von ${current.associated0} ist auf ${current.associated1} Wochen verlängert worden.", Color.kickerGreen, "Weiter", { phase = Phase.list }).Compose(composectx)
                    is Phase.RefusedOnTermsCase -> messageScreen("${current.associated0} lehnt eine Vertragsverlängerung unter diesen Bedingungen ab.", Color.kickerRed, "Zurück", { phase = Phase.list }).Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    private val listScreen: View
        get() {
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("VERTRÄGE").Compose(composectx)
                    // The fixed widths are 24, 84, 36 and 56. The name column takes whatever width
                    // is left, so long names are squeezed rather than pushing the other columns
                    // out.
                    HStack(spacing = 6.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("P").frame(width = 24.0, alignment = Alignment.leading).Compose(composectx)
                            Text("Name").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                            Text("Gehalt").frame(width = 84.0, alignment = Alignment.trailing).Compose(composectx)
                            Text("Wo.").frame(width = 36.0, alignment = Alignment.trailing).Compose(composectx)
                            Text("Status").frame(width = 56.0, alignment = Alignment.trailing).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .font(RetroFont.bold(12.0))
                    .foregroundColor(Color.kickerBlack)
                    .padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 5.0)
                    .background(Color.kickerGreen)
                    .Compose(composectx)
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 0.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    if (players.isEmpty) {
                                        Text("Keine Spieler.")
                                            .font(RetroFont.body(12.0))
                                            .foregroundColor(Color.kickerCyan)
                                            .padding(Edge.Set.top, 8.0)
                                            .Compose(composectx)
                                    }
                                    ForEach(players) { dto ->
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
                    // The status row only appears when a message is set, and it is red because it
                    // carries failures.
                    if (!status.isEmpty) {
                        Text(status)
                            .font(RetroFont.body(12.0))
                            .foregroundColor(Color.kickerRed)
                            .padding(Edge.Set.horizontal, 12.0)
                            .padding(Edge.Set.vertical, 4.0)
                            .Compose(composectx)
                    }
                    // This leaves the whole screen through the callback. The "Zurück" buttons on
                    // the message screens only return to the list phase.
                    KickerBigButton("Zurück", { onBack() })
                        .frame(maxWidth = 220.0)
                        .padding(Edge.Set.vertical, 12.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }
}
