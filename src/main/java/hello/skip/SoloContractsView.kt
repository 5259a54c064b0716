/*
 * Shows a contract-renewal screen for the current team's squad, driven by a small state machine
 * held in a saved phase value. On tablets, body picks either a shared tribute view or this view's
 * own layout; phones get ClassicContractsView. The own layout renders the phase: from the list (a
 * classic-look list or a modern table), a tap calls handleSelect, which moves to negotiation or to
 * a refusal message. NegotiateScreen callbacks then move to accepted, refused on terms, or back to
 * the list, and every message screen returns to the list. Evaluate swaps _phase for a remembered
 * State so the phase survives recomposition and saved-state restore.
 */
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
import skip.lib.Double
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LazyVStack
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.UIDevice
import skip.ui.UIUserInterfaceIdiom
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack
import skip.ui.linvokeComposable

/**
 * Value-style view with MutableStruct copy hooks; scopy rebuilds it from repo, onBack and the
 * current phase value, so a copy starts in the same phase with its own State.
 */
class SoloContractsView: View, MutableStruct {
        /**
         * Supplies the roster, current team, contract checks, refusal recording, money formatting,
         * the contract row list and the edition flags read by body and tabletListScreen.
         */
        private val repo: GameRepository
        /**
         * Called by the back button of the classic list and by a tap on the modern table's footer,
         * and handed on unchanged to TributeContractsView and ClassicContractsView; defaults to a
         * no-op.
         */
        private var onBack: () -> Unit
        /**
         * Read once when the view is built; body branches on it, and a later change of idiom is
         * not picked up.
         */
        private var isTablet = UIDevice.current.userInterfaceIdiom == UIUserInterfaceIdiom.pad
        /**
         * Backing State for phase; Evaluate replaces it with the remembered instance, so writes
         * through phase or setPhase after that land in the state Compose keeps.
         */
        private var _phase: State<Phase>

        override var supdate: ((Any) -> Unit)? = null
        override var smutatingcount = 0

        /**
         * The initial phase defaults to the list and is wrapped in a fresh State. It only matters
         * until Evaluate substitutes the remembered one.
         */
        constructor(repo: GameRepository, onBack: () -> Unit = { }, phase: Phase = Phase.list, privatep: Nothing? = null) {
                this.repo = repo
                this.onBack = onBack
                this._phase = State(phase)
        }

        /**
         * Lays out the classic-look roster inside a GeometryReader, so row height and font size
         * follow the height actually offered.
         */
        private val classicContractsList: View
                get() {
                        return GeometryReader { proxy ->
                                ComposeBuilder { composectx: ComposeContext ->
                                        // Fit all rows into the available height, keeping row height and font size within bounds.
                                        val count = max(1, players.count)
                                        // A fixed 150 points is taken off the offered height, with
                                        // 120 as the floor; e.g. a height of 750 leaves 600, while
                                        // a height of 200 yields 120 instead of 50.
                                        val available = max(120.0, proxy.size.height - 150.0)
                                        // Each row gets an equal share, clamped to 30…48. With 600
                                        // available and 15 players that is 40; with 40 players 15
                                        // rises to 30, so the rows overflow and the ScrollView
                                        // below scrolls.
                                        val rowHeight = max(30.0, min(48.0, available / Double(count)))
                                        // Font tracks row height minus 8, clamped to 20…28: a
                                        // 40-point row gives 32, capped at 28; a 30-point row
                                        // gives 22.
                                        val fontSize = max(20.0, min(28.0, rowHeight - 8.0))
                                        VStack(spacing = 0.0) { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                        classicHeaderBar.Compose(composectx)
                                                        ScrollView { ->
                                                                ComposeBuilder { composectx: ComposeContext ->
                                                                        VStack(alignment = HorizontalAlignment.leading, spacing = 1.0) { ->
                                                                                ComposeBuilder { composectx: ComposeContext ->
                                                                                        ForEach(players) { player ->
                                                                                                ComposeBuilder { composectx: ComposeContext ->
                                                                                                        Button(action = { handleSelect(player.id) }) { ->
                                                                                                                ComposeBuilder { composectx: ComposeContext ->
                                                                                                                        classicPlayerRow(player, rowHeight, fontSize).Compose(composectx)
                                                                                                                        ComposeResult.ok
                                                                                                                }
                                                                                                        }
                                                                                                        .buttonStyle(ButtonStyle.plain)
                                                                                                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                                                                                                        ComposeResult.ok
                                                                                                }
                                                                                        }.Compose(composectx)
                                                                                        ComposeResult.ok
                                                                                }
                                                                        }
                                                                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                                                        .padding(Edge.Set.top, 2.0).Compose(composectx)
                                                                        ComposeResult.ok
                                                                }
                                                        }.Compose(composectx)
                                                        // Back button capped at 300 points wide; it calls
                                                        // onBack and leaves the phase alone.
                                                        KickerBigButton("Zur\u00fcck") { onBack() }
                                                                .frame(maxWidth = 300.0)
                                                                .padding(Edge.Set.top, 10.0)
                                                                .padding(Edge.Set.bottom, 6.0).Compose(composectx)
                                                        ComposeResult.ok
                                                }
                                        }.Compose(composectx)
                                        ComposeResult.ok
                                }
                        }
                }

        /**
         * Column widths 48/70/320/200/220 match the cell frames in classicPlayerRow; the clear
         * 48-point box stands in for the row's outlined square so the titles sit over their
         * columns.
         */
        private val classicHeaderBar: View
                get() {
                        return HStack { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                        Color.clear.frame(width = 48.0, height = 1.0).Compose(composectx)
                                        Text("Pos").frame(width = 70.0, alignment = Alignment.leading).Compose(composectx)
                                        Text("Name").frame(width = 320.0, alignment = Alignment.leading).Compose(composectx)
                                        Text("Vertrag").frame(width = 200.0, alignment = Alignment.center).Compose(composectx)
                                        Text("Bewertung").frame(width = 220.0, alignment = Alignment.leading).Compose(composectx)
                                        Spacer(minLength = 0.0).Compose(composectx)
                                        ComposeResult.ok
                                }
                        }
                }

        /**
         * Figures come from players, the sorted roster of the current team, while the table rows
         * come from repo.contractsList.
         */
        private val tabletSummaryBar: View
                get() {
                        // Players whose contracts run out within 20 weeks, and the total salary of the squad.
                        val expiring = players.filter { it.contractWeeks < 20 }.count
                        // Plain sum of salaries starting at 0, so no players yields "0"; salaries
                        // of 100 and 250 show as "350", without repo.formatMoney.
                        val payroll = players.reduce(0) { result, player -> result + player.salary }
                        return HStack { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                        tabletSummaryStat("Spieler", "${players.count}", Color.white).Compose(composectx)
                                        tabletSummaryStat("Auslaufend", "${expiring}", Color.orange).Compose(composectx)
                                        tabletSummaryStat("Geh\u00e4lter", "${payroll}", Color.white).Compose(composectx)
                                        ComposeResult.ok
                                }
                        }
                }

        /**
         * rememberSaveable, using the context's stateSaver, keeps one State<Phase> across
         * recompositions and saved-state restore. The first time, it adopts the constructor's
         * State. Assigning it to _phase before super.Evaluate makes body and every phase write use
         * that remembered instance.
         */
        @Composable
    @Suppress("UNCHECKED_CAST")
        override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
                val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Phase>, Any>) { mutableStateOf(_phase) }
                _phase = rememberedphase

                return super.Evaluate(context, options)
        }

    /// Contract-renewal browser.
    ///
    /// Tablets with the modern UI use the shared `TributeContractsView`,
    /// other tablets the list built here. Phones use `ClassicContractsView`.

    override fun scopy(): MutableStruct = SoloContractsView(repo, onBack, phase)

    /**
     * Reads and writes go to _phase.wrappedValue, and a write makes Compose rebuild content with
     * the new screen.
     */
    private var phase: Phase
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }

    /**
     * Hides the navigation bar for all three branches.
     */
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
                                // content renders whichever screen the current phase selects on
                                // top of the black page.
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

    /**
     * Maps each phase to a screen. Every message screen's button sets the phase back to the list,
     * and the negotiate case delegates to negotiateScreen.
     */
    private fun content(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                // Binding phase once means the case test and the associated values come from the
                // same Phase instance.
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

    /**
     * One stat cell of the summary bar: small cyan label above a bold value in the given tint.
     */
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
            // Widths 56, flexible, 170, 120, 150, 110 and 150, spacing 14 and horizontal padding
            // 28 match tabletContractRow, so titles align with the cells.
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
     * Built on every access. It is empty when there is no current team; otherwise it is the team's
     * roster ordered by ascending position rawValue.
     */
    private val players: Array<Player>
        get() {
            val teamID = this.teamID
            if (teamID == null) {
                return arrayOf()
            }
            return repo.rosterOf(teamID).sorted(by = { it, it_1 -> it.position.rawValue < it_1.position.rawValue })
        }

    /**
     * Read from repo on each access, not cached, so a team change shows up on the next
     * recomposition.
     */
    private val teamID: UUID?
        get() {
            return repo.currentTeamID
        }

    /**
     * Only reached from the legacy tablet branch of body; it forwards to tabletListScreen.
     */
    private fun listScreen(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            tabletListScreen().Compose(composectx)
        }
    }

    /**
     * An id repo does not resolve leaves the phase unchanged. A negotiable player opens
     * negotiation; any other player gets the first-round refusal message naming them.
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

    /**
     * Resolves player and team again on every composition. The three NegotiateScreen callbacks
     * cancel back to the list, report an accepted term in weeks, or report a refusal.
     */
    private fun negotiateScreen(playerID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                val player = repo.player(playerID)
                if (player != null) {
                    val teamID = this.teamID
                    if (teamID != null) {
                        return@l NegotiateScreen(repo, player, teamID, { setPhase(Phase.list) }, { term -> setPhase(Phase.accepted(player.name, term)) }, {
                            // The refusal is recorded in repo before the phase switches to the
                            // refused-on-terms message.
                            repo.markContractRefused(playerID)
                            setPhase(Phase.refusedOnTerms(player.name))
                        }).Compose(composectx)
                    }
                    // No team to negotiate for: fall back to the list.
                    return@l Color.kickerBlack.ignoresSafeArea().onAppear { setPhase(Phase.list) }.Compose(composectx)
                }
                // Unknown player: fall back to the list.
                return@l Color.kickerBlack.ignoresSafeArea().onAppear { setPhase(Phase.list) }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * A tinted message, one button that runs onContinue, and a Spacer that pushes both to the top,
     * with 32 points of padding.
     */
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

    /**
     * Cells use the same fixed widths as classicHeaderBar; name, contract and rating stay on one
     * line and shrink to at most 75–80% before truncating.
     */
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
                // Position text keeps its own colour from classicPosColor even when the rest of
                // the row turns red.
                Text(player.position.label)
                    .padding(Edge.Set.leading, 10.0)
                    .frame(width = 70.0, alignment = Alignment.leading)
                    .foregroundColor(classicPosColor(player.position))
                    .Compose(composectx)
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
                // Shows the rating's rawValue directly as the cell text.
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

    /**
     * The when has no else branch, so the compiler requires these four arms to cover every
     * PlayerPosition.
     */
    private fun classicPosColor(pos: PlayerPosition): Color {
        return when (pos) {
            PlayerPosition.goalkeeper -> Color.kickerMagenta
            PlayerPosition.defender -> Color.kickerGreen
            PlayerPosition.midfielder -> Color.kickerBlue
            PlayerPosition.forward -> Color.kickerRed
        }
    }

    /**
     * Weeks of 0 or −3 give "abgelaufen", 1 gives "1 Spiel", and 12 gives "12 Spiele"; the same
     * count appears as "Wo." in the tablet table.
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
    sealed class Phase {
        /**
         * Carries no data; content matches phases with is checks, so separate ListCase instances
         * behave alike.
         */
        class ListCase: Phase()
        /**
         * Name of the player who will not negotiate now, shown in the message.
         */
        class RefusedRoundOneCase(val associated0: String): Phase()
        /**
         * Id of the player being negotiated; negotiateScreen looks it up again on each
         * composition.
         */
        class NegotiateCase(val associated0: UUID): Phase()
        /**
         * Player name and the agreed term in weeks, both shown in the accepted message.
         */
        class AcceptedCase(val associated0: String, val associated1: Int): Phase()
        /**
         * Name of the player who rejected the offered terms.
         */
        class RefusedOnTermsCase(val associated0: String): Phase()

        companion object {
            /**
             * The getter builds a new ListCase on each access rather than sharing one instance.
             */
            val list: Phase
                get() = ListCase()
            fun refusedRoundOne(player: String): Phase = RefusedRoundOneCase(player)
            fun negotiate(playerID: UUID): Phase = NegotiateCase(playerID)
            fun accepted(player: String, weeks: Int): Phase = AcceptedCase(player, weeks)
            fun refusedOnTerms(player: String): Phase = RefusedOnTermsCase(player)
        }
    }


    /**
     * The custom accessors of the private phase property compile to a JVM setter with the same
     * signature, so this method needs a distinct JVM name. It writes the same State as the phase
     * setter.
     */
    @JvmName("setPhaseState")
    private fun setPhase(newValue: Phase) {
        _phase.wrappedValue = newValue
    }

    /**
     * Stacks the summary bar, the column header, the scrolling rows and a footer, with the rows
     * drawn lazily from repo.contractsList.
     */
    private fun tabletListInner(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            tabletSummaryBar.Compose(composectx)
            tabletTableHeader.Compose(composectx)
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    LazyVStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(repo.contractsList) { p -> tabletContractRow(p) }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            // The footer's only content is a Spacer, and a tap on it calls onBack.
            HStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Spacer().onTapGesture(perform = { onBack() }).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.vertical, 18.0).Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Example: 19 weeks gives red name, red weeks and salary, a red position label, "AUSL.!" and a
     * faint red background. 20 weeks gives a white name, cyan figures, the PlayerPos colour for
     * the position, and a green "OK".
     */
    private fun tabletContractRow(p: Player): View {
        // Contracts with fewer than 20 weeks left are highlighted as expiring.
        val expiring = p.contractWeeks < 20
        val nameColor = if (expiring) Color.kickerRed else Color.kickerWhite
        val contractColor = if (expiring) Color.kickerRed else Color.kickerCyan
        // The whole row is a plain-style button, so a tap anywhere goes to handleSelect with the
        // row's player id.
        return Button(action = { handleSelect(playerID = p.id) }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 14.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(p.position.label).font(RetroFont.bold(20.0)).foregroundColor(if (expiring) Color.kickerRed else PlayerPos.color(p.position.rawValue)).frame(width = 56.0, alignment = Alignment.leading).Compose(composectx)
                        TextStyling.styled(RetroFont.Companion, 20.0, Text(p.name), nameColor).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        TextStyling.faded(Color.Companion, 0.6, Text(p.rating.rawValue).font(RetroFont.body(17.0))).frame(width = 170.0, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        TextStyling.styled(RetroFont.Companion, 19.0, Text("${p.contractWeeks} Wo."), contractColor).frame(width = 120.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        TextStyling.styled(RetroFont.Companion, 19.0, Text(repo.formatMoney(p.salary)), contractColor).frame(width = 150.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
                        Text(if (expiring) "AUSL.!" else "OK").font(RetroFont.bold(18.0)).foregroundColor(if (expiring) Color.kickerRed else Color.kickerGreen).frame(width = 110.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        Text("Verhandeln ›").font(RetroFont.bold(17.0)).foregroundColor(Color.kickerYellow).frame(width = 150.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 16.0).frame(maxWidth = Double.infinity, minHeight = 56.0).background(if (expiring) Color.kickerRed.opacity(0.08) else Color.clear).overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0), alignment = Alignment.bottom).Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * With the classic look, the geometry-sized classicContractsList sits inside a ClassicScreen.
     * Otherwise a pink title bar and the table fill the available space on black.
     */
    private fun tabletListScreen(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.edition.usesClassicLook) {
                ClassicScreen("VERTRAGSVERLÄNGERUNG") {
                    ComposeBuilder { composectx: ComposeContext ->
                        classicContractsList.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            } else {
                VStack(spacing = 0.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerPinkTitleBar("VERTRÄGE").Compose(composectx)
                        tabletListInner().Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                .background(Color.kickerBlack)
                .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    // ── Tablet: summary stat cell (label above value, divider on the right) ────


    override fun didmutate() {
        // The qualified super call picks MutableStruct's implementation of the mutation hook.
        super<MutableStruct>.didmutate()
    }


    // View modifier overrides that forward to the View interface's default implementations.

    override fun willmutate() {
        // Likewise forwards the pre-mutation hook to MutableStruct's implementation.
        super<MutableStruct>.willmutate()
    }

}
