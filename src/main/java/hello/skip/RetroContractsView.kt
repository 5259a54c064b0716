/*
 * Shows a league's own squad as a contract table, lets the user pick a player to negotiate with,
 * and reports each negotiation's outcome. Four state holders (phase, squad, refused player ids and
 * status text) drive the screen, and Evaluate swaps them for remembered holders before the body
 * reads them. Loading fills squad or, on failure, writes an error into status. A tapped row goes
 * through handleSelect to either a negotiation or an early refusal. The negotiation callbacks set
 * an accepted, refused-on-terms or list phase, and every message screen leads back to the list.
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
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.isEmpty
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
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack
import skip.ui.linvokeComposable

internal class RetroContractsView: View, MutableStruct {
    /**
     * Used only to build the KickerAPI client in api and to carry over into scopy.
     */
    val baseURL: String
    val token: String
    /**
     * Passed both to ownPlayers when loading and to the negotiation screen.
     */
    val leagueID: String
    /**
     * Called only by the back button under the contract list.
     */
    var onBack: () -> Unit = {  }

    /**
     * Each initial value is wrapped in a fresh State holder. Evaluate replaces these holders with
     * remembered ones, so these values count only the first time the view is composed.
     */
    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit = {  }, phase: Phase = Phase.list, squad: Array<PlayerDTO> = arrayOf(), refused: Set<String> = setOf(), status: String = "", privatep: Nothing? = null) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
        this._phase = State<Phase>(initialValue = phase)
        this._squad = State<Array<PlayerDTO>>(initialValue = squad)
        this._refused = State<Set<String>>(initialValue = refused)
        this._status = State<String>(initialValue = status)
    }

    private var _phase: State<Phase>
    override var smutatingcount: Int = 0
    override var supdate: ((Any) -> Unit)? = null
    /**
     * Reads and writes both go through _squad, so assigning a new array in load updates the State
     * holder the list is drawn from.
     */
    private var squad: Array<PlayerDTO>
        get() = _squad.wrappedValue.sref({ this.squad = it })
        set(newValue) {
            _squad.wrappedValue = newValue.sref()
        }
    private var _squad: State<Array<PlayerDTO>>
    /**
     * Holds ids of players who rejected offered terms. handleSelect checks it by id, and the
     * negotiation refusal callback adds to it.
     */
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
        // On first composition the lambda seeds the saveable with the constructor-built holder.
        // Later compositions return the remembered holder, and the field is pointed at it. This
        // must happen before super.Evaluate, because body and every getter read through these
        // fields.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Phase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase

        val rememberedsquad by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PlayerDTO>>, Any>) { mutableStateOf(_squad) }
        _squad = rememberedsquad

        val rememberedrefused by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<String>>, Any>) { mutableStateOf(_refused) }
        _refused = rememberedrefused

        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus

        return super.Evaluate(context, options)
    }

    /**
     * Draws the current phase's screen over a black background that ignores safe areas, and hides
     * the navigation bar.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    content().Compose(composectx)
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            // The squad loads on the main actor when the screen appears (RetroContractsViewBodyMainActor).
            .task { -> loadOnMainActor() }
            .Compose(composectx)
        }
    }

    // Shows the screen that belongs to the current phase.
    private fun content(): View {
        // The when covers all five Phase subclasses. Only the negotiate case keeps the user off
        // the list. Each message button sets phase back to list.
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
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
            // The header widths (24, flexible, 84, 36, 56) match the widths used in contractRow,
            // so header labels line up with row values.
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("VERTRÄGE").Compose(composectx)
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
                                    // Rows follow the sorted players order, not the raw squad
                                    // order. For example, weeks 30, 5 and 12 appear as 5, 12, 30.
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
                    // The error line appears only while status is non-empty, and a successful load
                    // clears it.
                    if (!status.isEmpty) {
                        Text(status)
                            .font(RetroFont.body(12.0))
                            .foregroundColor(Color.kickerRed)
                            .padding(Edge.Set.horizontal, 12.0)
                            .padding(Edge.Set.vertical, 4.0)
                            .Compose(composectx)
                    }
                    KickerBigButton("Zurück", { onBack() })
                        .frame(maxWidth = 220.0)
                        .padding(Edge.Set.vertical, 12.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Each case carries what its screen needs. Negotiate holds a player id for lookup, the
     * messages hold a display name, and accepted also holds the new week count.
     */
    sealed class Phase {
        class ListCase : Phase()
        class NegotiateCase(val associated0: String) : Phase()
        class AcceptedCase(val associated0: String, val associated1: Int) : Phase()
        class RefusedRoundOneCase(val associated0: String) : Phase()
        class RefusedOnTermsCase(val associated0: String) : Phase()

        companion object {
            /**
             * list is a single shared instance. content matches phases by type, so identity does
             * not matter there.
             */
            val list: Phase = ListCase()
            fun negotiate(playerID: String): Phase = NegotiateCase(playerID)
            fun accepted(name: String, weeks: Int): Phase = AcceptedCase(name, weeks)
            fun refusedRoundOne(name: String): Phase = RefusedRoundOneCase(name)
            fun refusedOnTerms(name: String): Phase = RefusedOnTermsCase(name)
        }
    }

    /**
     * A getter with no backing field, so each access builds a new KickerAPI from baseURL and
     * token.
     */
    private val api get() = KickerAPI(baseURL, token)

    /**
     * Assigning phase writes into the State holder, which is what switches the screen in content.
     */
    private var phase: Phase
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }

    /**
     * Shown in red under the list whenever it is non-empty.
     */
    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }

    /**
     * The copy keeps the constructor arguments, the back callback, and the current phase, squad,
     * refusals and status.
     */
    override fun scopy(): MutableStruct = RetroContractsView(baseURL, token, leagueID, onBack, phase, squad, refused, status)

    private fun contractRow(dto: PlayerDTO): View {
        // Contracts with fewer than 20 weeks left are flagged as expiring.
        val expiring = dto.contractWeeks < 20
        // The whole row is one plain-styled button, so tapping anywhere in it selects the player.
        return Button(action = { handleSelect(dto) }, label = {
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 6.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(PlayerPos.tag(dto.position)).font(RetroFont.bold(12.0))
                            .foregroundColor(if (expiring) Color.kickerRed else PlayerPos.color(dto.position))
                            .frame(width = 24.0, alignment = Alignment.leading)
                            .Compose(composectx)
                        Text(dto.name).font(RetroFont.bold(14.0))
                            .foregroundColor(if (expiring) Color.kickerRed else Color.kickerCyan)
                            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                            .lineLimit(1)
                            .minimumScaleFactor(0.7)
                            .Compose(composectx)
                        Text(dm(dto.salary))
                            .foregroundColor(if (expiring) Color.kickerRed else Color.kickerCyan)
                            .frame(width = 84.0, alignment = Alignment.trailing)
                            .lineLimit(1)
                            .minimumScaleFactor(0.6)
                            .Compose(composectx)
                        Text("${dto.contractWeeks}")
                            .foregroundColor(Color.kickerWhite)
                            .frame(width = 36.0, alignment = Alignment.trailing)
                            .Compose(composectx)
                        Text(if (expiring) "AUSL.!" else "OK")
                            .foregroundColor(if (expiring) Color.kickerRed else Color.kickerGreen)
                            .frame(width = 56.0, alignment = Alignment.trailing)
                            .lineLimit(1)
                            .minimumScaleFactor(0.6)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .font(RetroFont.body(13.0))
                    .padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .overlay(
                        Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0),
                        alignment = Alignment.bottom,
                    )
                    .Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * Refusal is checked by id, but the message gets the player's name. A player who refused once
     * goes straight to the refusal screen and never reaches negotiation again.
     */
    private fun handleSelect(dto: PlayerDTO) {
        if (refused.contains(dto.id)) {
            phase = Phase.refusedRoundOne(dto.name)
            return
        }
        phase = Phase.negotiate(dto.id)
    }

    /**
     * The two Spacers split the free height between the title bar and the button, which centres
     * the text vertically.
     */
    private fun messageScreen(
        text: String,
        color: Color,
        buttonTitle: String,
        onContinue: () -> Unit,
    ): View {
        return VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("VERTR\u00c4GE").Compose(composectx)
                Spacer().Compose(composectx)
                Text(text).font(RetroFont.bold(18.0)).foregroundColor(color)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 24.0)
                    .Compose(composectx)
                Spacer().Compose(composectx)
                KickerBigButton(buttonTitle, { onContinue() })
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, 24.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Looks the player up by id in the unsorted squad. A reload that no longer contains the id
     * leads to the fallback branch.
     */
    private fun negotiateScreen(playerID: String): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                val dto = squad.first(where = { it.id == playerID })
                if (dto != null) {
                    // The callbacks, in order, return to the list, record an accepted contract
                    // with the weeks it reports, record a refusal by id and show the terms-refusal
                    // message, and reload the squad through load.
                    ContractsNegotiateScreen(
                        api,
                        leagueID,
                        dto,
                        { phase = Phase.list },
                        { weeks -> phase = Phase.accepted(dto.name, weeks) },
                        {
                            refused.insert(playerID)
                            phase = Phase.refusedOnTerms(dto.name)
                        },
                        { load() },
                    ).Compose(composectx)
                } else {
                    // Unknown player: fall back to the list.
                    Color.kickerBlack.ignoresSafeArea()
                        .onAppear { phase = Phase.list }
                        .Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    /**
     * The whole update runs inside MainActor.run, so squad and status are written on the main
     * actor. The body's task and the negotiation screen's reload callback both lead here.
     */
    suspend fun load() {
        MainActor.run {
            // A failed load keeps the current squad and shows the error in status.
            try {
                squad = api.ownPlayers(leagueID)
                // Status is cleared on every successful load.
                status = ""
            } catch (error: Throwable) {
                status = "Fehler: ${error.aserror()}"
            }
        }
    }
}
