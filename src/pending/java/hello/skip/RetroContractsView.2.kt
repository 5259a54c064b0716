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

    sealed class Phase {
        class ListCase : Phase()
        class NegotiateCase(val playerID: String) : Phase()
        class AcceptedCase(val name: String, val weeks: Int) : Phase()
        class RefusedRoundOneCase(val name: String) : Phase()
        class RefusedOnTermsCase(val name: String) : Phase()

        companion object {
            /**
             * list is one shared instance. Phases are matched by type with is, never by identity,
             * so sharing it is harmless.
             */
            val list: Phase = ListCase()
            fun negotiate(playerID: String): Phase = NegotiateCase(playerID)
            fun accepted(name: String, weeks: Int): Phase = AcceptedCase(name, weeks)
            fun refusedRoundOne(name: String): Phase = RefusedRoundOneCase(name)
            fun refusedOnTerms(name: String): Phase = RefusedOnTermsCase(name)
        }
    }

    /**
     * A new KickerAPI is built on every access from the current baseURL and token.
     */
    private val api get() = KickerAPI(baseURL, token)

    private var phase: Phase
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }
    private var _phase: State<Phase> = State(Phase.list)

    private var squad: Array<PlayerDTO>
        get() = _squad.wrappedValue.sref({ this.squad = it })
        set(newValue) {
            _squad.wrappedValue = newValue.sref()
        }
    private var _squad: State<Array<PlayerDTO>> = State(arrayOf())

    private var refused: Set<String>
        get() = _refused.wrappedValue.sref({ this.refused = it })
        set(newValue) {
            _refused.wrappedValue = newValue.sref()
        }
    private var _refused: State<Set<String>> = State(setOf())

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var _status: State<String> = State("")

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * The copy keeps only the constructor arguments. Phase, squad, refusals and status start again
     * from their initial values.
     */
    override fun scopy(): MutableStruct = RetroContractsView(baseURL, token, leagueID)

    private val players: Array<PlayerDTO>
        get() = squad.sorted { a, b ->
            val ua = a.contractWeeks < 20
            // This uses the same under-20-weeks threshold as contractRow, so the sort order and
            // the red highlighting agree. Change both together.
            val ub = b.contractWeeks < 20
            // Returning ua places expiring contracts before the rest.
            if (ua != ub) return@sorted ua
            // After that, higher maxSalaryCents comes first, then higher ovr, then name ascending.
            // Example: two expiring players at 500000 and 300000 cents are listed in that order,
            // ahead of any player with 20 or more weeks left.
            if (a.maxSalaryCents != b.maxSalaryCents) {
                return@sorted a.maxSalaryCents > b.maxSalaryCents
            }
            if (a.ovr != b.ovr) return@sorted a.ovr > b.ovr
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
                // Exactly one branch composes for the current phase. Every message screen's button
                // leads back to the list.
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

    private val listScreen: View
        get() = VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("VERTRÄGE").Compose(composectx)
                // An empty status hides the status line entirely.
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

    private fun contractRow(dto: PlayerDTO): View {
        // Contracts with fewer than 20 weeks left are flagged as expiring.
        val expiring = dto.contractWeeks < 20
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

    private fun handleSelect(dto: PlayerDTO) {
        // Once a player has refused on terms, selecting him again goes straight to the round-one
        // message and never reopens negotiation.
        if (refused.contains(dto.id)) {
            phase = Phase.refusedRoundOne(dto.name)
            return
        }
        phase = Phase.negotiate(dto.id)
    }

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

    private fun negotiateScreen(playerID: String): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                // This is null when the player is no longer in squad, for example after a reload.
                val dto = squad.first(where = { it.id == playerID })
                if (dto != null) {
                    ContractsNegotiateScreen(
                        api,
                        leagueID,
                        dto,
                        { phase = Phase.list },
                        { weeks -> phase = Phase.accepted(dto.name, weeks) },
                        {
                            // The getter's sref copy hands mutations back through the refused
                            // setter, so this insert reaches the State. The player is blocked from
                            // later selection while this view's state lives.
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

    suspend fun load() {
        // Both state writes happen together inside the main-actor block.
        MainActor.run {
            // A failed load leaves an empty squad.
            squad = (try {
                api.ownPlayers(leagueID)
            } catch (error: Throwable) {
                null
            }) ?: arrayOf()
            // Status is cleared on every load, including a failed one.
            status = ""
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each State is swapped for its remembered instance before super.Evaluate builds the body,
        // so phase, squad, refusals and status survive recomposition. Without this, every pass
        // would start again from the initial values.
        val rememberedPhase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Phase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedPhase
        val rememberedSquad by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PlayerDTO>>, Any>) { mutableStateOf(_squad) }
        _squad = rememberedSquad
        val rememberedRefused by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<String>>, Any>) { mutableStateOf(_refused) }
        _refused = rememberedRefused
        val rememberedStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedStatus
        return super.Evaluate(context, options)
    }
}
