package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.ClassicContractsView
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeContractsView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.GeometryReader
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack
import skip.ui.linvokeComposable

/// Contract-renewal browser.
///
/// Tablets with the modern UI use the shared `TributeContractsView`,
/// other tablets the list built here. Phones use `ClassicContractsView`.
internal class SoloContractsView: View, MutableStruct {
    private val repo: GameRepository
    private var onBack: () -> Unit
    private var isTablet: Boolean
    /**
     * onBack defaults to a no-op.
     */
    constructor(repo: GameRepository, onBack: () -> Unit = { }, isTablet: Boolean) {
        this.repo = repo
        this.onBack = onBack
        this.isTablet = isTablet
        this._phase = State(Phase.list)
    }

    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as SoloContractsView
        this.repo = copy.repo
        this.onBack = copy.onBack
        this.isTablet = copy.isTablet
        // The copy gets its own State that holds the current phase, so setting phase on the copy
        // does not change the original.
        this._phase = State(copy.phase)
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = SoloContractsView(this as MutableStruct)

    private var _phase: State<Phase>
    private var phase: Phase
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Keep the phase across recompositions.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Phase>, Any>) { mutableStateOf(_phase) }
        // The State made in the constructor only seeds the first composition. Swapping in the
        // remembered instance keeps the phase across recompositions; without it every
        // recomposition would start again at the list.
        _phase = rememberedphase
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (isTablet && repo.edition.usesModernUI) {
                        TributeContractsView(repo, onBack).Compose(composectx)
                    } else if (isTablet) {
                        // Legacy tablet layout on a black page.
                        ZStack { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                                content().Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                    } else {
                        ClassicContractsView(repo, onBack).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
        }
    }

    private fun content(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                // The when covers every Phase case. A new case must be added here, or the code
                // will not compile. Every message screen goes back to the list when its button is
                // pressed.
                when (val __p = phase) {
                    is Phase.ListCase -> listScreen().Compose(composectx)
                    is Phase.RefusedRoundOneCase -> messageScreen(text = "${__p.associated0} lehnt eine Verlängerung des Vertrags zu diesem Zeitpunkt ab.", tint = Color.kickerRed, buttonTitle = "Zurück", onContinue = { phase = Phase.list }).Compose(composectx)
                    is Phase.NegotiateCase -> negotiateScreen(playerID = __p.associated0).Compose(composectx)
                    is Phase.AcceptedCase -> messageScreen(text = "Dein Angebot wurde angenommen. Der Vertrag von ${__p.associated0} ist auf ${__p.associated1} Wochen verlängert worden.", tint = Color.kickerGreen, buttonTitle = "Weiter", onContinue = { phase = Phase.list }).Compose(composectx)
                    is Phase.RefusedOnTermsCase -> messageScreen(text = "${__p.associated0} lehnt eine Vertragsverlängerung unter diesen Bedingungen ab.", tint = Color.kickerRed, buttonTitle = "Zurück", onContinue = { phase = Phase.list }).Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    private val tabletSummaryBar: View
        get() {
            // This counts players whose contracts have run out, with contractWeeks at 0 or below.
            // The count is red when any exist and green when there are none.
            val extensions = players.filter { it -> it.contractWeeks <= 0 }.count
            // The reduce starts at 0, so a team with no players has a salary total of 0.
            val totalSalary = players.reduce(0, { result, player -> result + player.salary })
            return HStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    tabletSummaryStat("KADER", "${players.count}", Color.kickerWhite).Compose(composectx)
                    tabletSummaryStat("AUSLAUFEND", "${extensions}", if (extensions > 0) Color.kickerRed else Color.kickerGreen).Compose(composectx)
                    tabletSummaryStat("GEHALTSSUMME", repo.money(totalSalary), Color.kickerYellow).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.4)).frame(height = 1.0), Alignment.bottom)
        }

    private fun tabletSummaryStat(label: String, value: String, tint: Color): View {
        return VStack(spacing = 2.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.body(11.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                Text(value).font(RetroFont.bold(15.0)).foregroundColor(tint).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /// Column-header strip of the tablet table: upper-case, bold labels.
    private val tabletTableHeader: View
        get() {
            return HStack(spacing = 14.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("POS").frame(width = 56.0, alignment = Alignment.leading).Compose(composectx)
                    Text("NAME").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                    Text("EINSCHÄTZUNG").frame(width = 170.0, alignment = Alignment.leading).Compose(composectx)
                    Text("LAUFZEIT").frame(width = 120.0, alignment = Alignment.trailing).Compose(composectx)
                    Text("GEHALT").frame(width = 150.0, alignment = Alignment.trailing).Compose(composectx)
                    Text("STATUS").frame(width = 110.0, alignment = Alignment.trailing).Compose(composectx)
                    Text("AKTION").frame(width = 150.0, alignment = Alignment.trailing).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .font(RetroFont.bold(15.0))
            .foregroundColor(Color.kickerBlack)
            .padding(Edge.Set.horizontal, 28.0)
            .padding(Edge.Set.vertical, 12.0)
            .background(Color.kickerGreen)
        }

    /**
     * This is computed, so every read queries the store again and sorts again. Read it once into a
     * local where it is used several times in one pass.
     */
    private val players: Array<Player>
        get() {
            val teamID = this.teamID
            // With no current team the list is empty and only the header bar is drawn.
            if (teamID == null) {
                return arrayOf()
            }
            // Rows are ordered by the raw value of their position.
            return repo.store().players(teamID).sorted(by = { it, it_1 -> it.position.rawValue < it_1.position.rawValue })
        }

    private val teamID: UUID?
        get() {
            return repo.currentTeamID()
        }

    private fun listScreen(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            classicContractsList.Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * An unknown player ID leaves the phase unchanged. A player who cannot negotiate goes straight
     * to the refusal message and never reaches the negotiation screen.
     */
    private fun handleSelect(playerID: UUID) {
        val player = repo.player(playerID)
        if (player == null) {
            return
        }
        if (repo.canNegotiateContract(playerID)) {
            phase = Phase.negotiate(playerID)
            return
        }
        phase = Phase.refusedRoundOne(player.name)
    }

    private fun negotiateScreen(playerID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            TributeNegotiationScreen(playerID = playerID, repo = repo, onFinished = { phase = Phase.list }).Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun messageScreen(text: String, tint: Color, buttonTitle: String, onContinue: () -> Unit): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 20.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(text).font(RetroFont.body(18.0)).foregroundColor(tint).Compose(composectx)
                Button(action = { onContinue() }) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(buttonTitle).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                Spacer().Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(32.0)
    }

    private val classicContractsList: View
        get() {
            return GeometryReader { proxy ->
                ComposeBuilder { composectx: ComposeContext ->
                    // Rows and font scale with the available height.
                    val rowHeight = proxy.size.height / 20.0
                    // Twenty rows fill the height. For example, 800 high gives rows of 40 and a
                    // 24-point font.
                    val fontSize = rowHeight * 0.6
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            classicHeaderBar.Compose(composectx)
                            ScrollView { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    for (player in players) {
                                        classicPlayerRow(player, rowHeight, fontSize)
                                            .onTapGesture(perform = { handleSelect(player.id) })
                                            .Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val classicHeaderBar: View
        get() {
            return HStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("POS").frame(width = 118.0, alignment = Alignment.leading).Compose(composectx)
                    // The header widths must match the row columns. POS 118 equals the 48-wide box
                    // column plus the 70-wide position column. NAME 320, LAUFZEIT 200 and
                    // EINSCHÄTZUNG 220 equal the row widths, and both use 40 of horizontal
                    // padding.
                    Text("NAME").frame(width = 320.0, alignment = Alignment.leading).Compose(composectx)
                    Text("LAUFZEIT").frame(width = 200.0, alignment = Alignment.center).Compose(composectx)
                    Text("EINSCHÄTZUNG").frame(width = 220.0, alignment = Alignment.leading).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .font(RetroFont.bold(22.0))
            .foregroundColor(Color.kickerBlack)
            .padding(Edge.Set.leading, 40.0)
            .padding(Edge.Set.trailing, 40.0)
            .padding(Edge.Set.vertical, 6.0)
            .frame(maxWidth = Double.infinity)
            .background(Color.kickerGreen)
        }

    private fun classicPlayerRow(player: Player, rowHeight: Double, fontSize: Double): View {
        // Expired contracts are shown in red.
        val textColor = if (player.contractWeeks <= 0) Color.kickerRed else Color.kickerCyan
        return HStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Rectangle()
                    .stroke(Color.kickerWhite, 2.0)
                    .frame(width = 22.0, height = 22.0)
                    .padding(Edge.Set.leading, 20.0)
                    .frame(width = 48.0, height = rowHeight, alignment = Alignment.leading)
                    .Compose(composectx)
                Text(player.position.label)
                    .padding(Edge.Set.leading, 10.0)
                    .frame(width = 70.0, alignment = Alignment.leading)
                    .foregroundColor(classicPosColor(player.position))
                    .Compose(composectx)
                // Long names shrink to as little as 75 % on one line rather than wrapping, so the
                // row height stays fixed.
                Text(player.name)
                    .frame(width = 320.0, alignment = Alignment.leading)
                    .foregroundColor(textColor)
                    .lineLimit(1)
                    .minimumScaleFactor(0.75)
                    .Compose(composectx)
                Text(classicContractLabel(player))
                    .frame(width = 200.0, alignment = Alignment.center)
                    .foregroundColor(textColor)
                    .lineLimit(1)
                    .minimumScaleFactor(0.8)
                    .Compose(composectx)
                Text(player.rating.rawValue)
                    .frame(width = 220.0, alignment = Alignment.leading)
                    .foregroundColor(textColor)
                    .lineLimit(1)
                    .minimumScaleFactor(0.75)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.body(fontSize))
        .frame(height = rowHeight)
        .padding(Edge.Set.horizontal, 40.0)
    }

    private fun classicPosColor(pos: PlayerPosition): Color {
        // The when lists every PlayerPosition. A new position needs a colour here before the code
        // will compile.
        return when (pos) {
            PlayerPosition.goalkeeper -> Color.kickerMagenta
            PlayerPosition.defender -> Color.kickerGreen
            PlayerPosition.midfielder -> Color.kickerBlue
            PlayerPosition.forward -> Color.kickerRed
        }
    }

    /**
     * Zero or negative weeks read as expired, and one week is singular. For example, 3 gives "3
     * Spiele".
     */
    private fun classicContractLabel(p: Player): String {
        if (p.contractWeeks <= 0) {
            return "abgelaufen"
        }
        if (p.contractWeeks == 1) {
            return "1 Spiel"
        }
        return "${p.contractWeeks} Spiele"
    }

    /// Screen state: the list, a negotiation for one player, or an
    /// outcome message.
    internal sealed class Phase {
        class ListCase: Phase()
        class RefusedRoundOneCase(val associated0: String): Phase()
        class NegotiateCase(val associated0: UUID): Phase()
        class AcceptedCase(val associated0: String, val associated1: Int): Phase()
        class RefusedOnTermsCase(val associated0: String): Phase()

        companion object {
            /**
             * Each read builds a new ListCase, and ListCase does not override equals. Two list
             * phases are never ==, so test for the list with `is Phase.ListCase`.
             */
            val list: Phase
                get() = ListCase()
            fun refusedRoundOne(player: String): Phase = RefusedRoundOneCase(player)
            fun negotiate(playerID: UUID): Phase = NegotiateCase(playerID)
            fun accepted(player: String, weeks: Int): Phase = AcceptedCase(player, weeks)
            fun refusedOnTerms(player: String): Phase = RefusedOnTermsCase(player)
        }
    }
}
