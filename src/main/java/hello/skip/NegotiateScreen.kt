/*
 * Runs the contract negotiation screen for one player. On first appearance it loads the salaries
 * for five contract lengths, the minimum premium, the demanded premium and a suggested bid from
 * the repository into State boxes. The user raises or lowers the bid in fixed steps and taps one
 * duration row. "Weiter" then asks the repository to extend the contract, and the result goes to
 * either onAccepted or onRefusedTerms. Before each render, Evaluate swaps every State box for its
 * remembered copy and picks the tablet or phone layout from the device. Both layouts build the
 * same info card, premium box and duration list.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Player
import kicker.tribute.ui.LeagueState
import kicker.tribute.ui.money
import kotlin.math.max
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * The screen keeps its values in State boxes, and scopy passes their current values to a new
 * instance.
 */
internal class NegotiateScreen: View, MutableStruct {
    /**
     * Called by the "Zurück" button in both layouts, with no further state change here.
     */
    private var onCancel: () -> Unit
    /**
     * Unlike onCancel and onRefusedTerms, this callback passes an Int back to the caller.
     */
    private var onAccepted: (Int) -> Unit
    /**
     * Called from submit only when repo.extendContract returns false.
     */
    private var onRefusedTerms: () -> Unit

    /**
     * Supplies the terms, formats every amount through money, and decides the extension in submit.
     */
    private val repo: LeagueState
    private val player: Player
    private val teamID: UUID

    /**
     * Holds a row index into salaries. The constructor's default of 0 selects the first of the
     * five rows.
     */
    private var _durationChoice: State<Int>
    /**
     * Index into salaries, not a game count. The default of 2 selects the third row (45 games); if
     * salaries has fewer than three entries, no row shows as selected.
     */
    private var durationChoice: Int
        get() = _durationChoice.wrappedValue
        set(newValue) {
            _durationChoice.wrappedValue = newValue
        }

    /**
     * The constructor value only seeds this field, because Evaluate overwrites it from the
     * environment. body reads it to choose tabletBody or phoneBody.
     */
    private var isTablet: Boolean
    /**
     * Holds the premium offered in submit. recompute sets it to the suggested amount, and the step
     * buttons change it from there.
     */
    private var _bid: State<Int>
    private var bid: Int
        get() = _bid.wrappedValue
        set(newValue) {
            _bid.wrappedValue = newValue
        }
    /**
     * Set from terms.minimum. It is shown in the info card and passed unchanged to extendContract.
     */
    private var _minimum: State<Int>
    private var minimum: Int
        get() = _minimum.wrappedValue
        set(newValue) {
            _minimum.wrappedValue = newValue
        }
    /**
     * Set from terms.demanded. It is shown as the start bonus but is not passed to extendContract.
     */
    private var _premium: State<Int>
    private var premium: Int
        get() = _premium.wrappedValue
        set(newValue) {
            _premium.wrappedValue = newValue
        }
    /**
     * The duration list reads indices 0 to 4 from this array, so it needs at least five entries.
     * The constructor default of five zeros keeps the rows drawable before recompute replaces it.
     */
    private var _salaries: State<Array<Int>>
    /**
     * Each step keeps the salaries array in a State, so replacing it redraws the duration rows.
     */
    private var salaries: Array<Int>
        get() = _salaries.wrappedValue.sref({ this.salaries = it })
        set(newValue) {
            _salaries.wrappedValue = newValue.sref()
        }
    /**
     * Guards recompute. It always starts false, and recompute sets it true so that later onAppear
     * calls don't reset a bid the user has changed. Because Evaluate makes it saveable, the flag
     * survives recomposition.
     */
    private var _loaded: State<Boolean>
    private var loaded: Boolean
        get() = _loaded.wrappedValue
        set(newValue) {
            _loaded.wrappedValue = newValue
        }
    /**
     * No update callback is attached when the screen is built. It stays null until code outside
     * this class assigns one, so readers must allow for null.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Every State box is seeded from its argument, except loaded, which always starts false
     * whatever is passed.
     */
    constructor(repo: LeagueState, player: Player, teamID: UUID, onCancel: () -> Unit = { }, onAccepted: (Int) -> Unit = { _ -> }, onRefusedTerms: () -> Unit = { }, durationChoice: Int = 0, bid: Int = 0, minimum: Int = 0, premium: Int = 0, salaries: Array<Int> = arrayOf(0, 0, 0, 0, 0), isTablet: Boolean = false) {
        this.repo = repo
        this.player = player
        this.teamID = teamID
        this.onCancel = onCancel
        this.onAccepted = onAccepted
        this.onRefusedTerms = onRefusedTerms
        this._durationChoice = State(durationChoice)
        this._bid = State(bid)
        this._minimum = State(minimum)
        this._premium = State(premium)
        this._salaries = State(salaries.sref())
        this._loaded = State(false)
        this.isTablet = isTablet
    }

    /**
     * onAppear is attached to whichever layout is chosen, so both layouts load the terms on first
     * appearance.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            (if (isTablet) tabletBody else phoneBody).onAppear { recompute() }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Lays out the title bar, then two columns, then the buttons. The left column scrolls the info
     * card at a fixed width of 380. The right column scrolls the premium box and durations across
     * the remaining width. Each button is capped at a width of 320.
     */
    private val tabletBody: View
        get() {
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("VERTRÄGE").Compose(composectx)
                    HStack(alignment = VerticalAlignment.top, spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ScrollView { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    tabletInfoCard
                                        .padding(28.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .frame(width = 380.0)
                            .background(Color(red = 0.055, green = 0.082, blue = 0.078))
                            .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.4)).frame(width = 1.0), Alignment.trailing)
                            .Compose(composectx)
                            ScrollView { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 28.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            tabletPremiumBox.Compose(composectx)
                                            tabletDurationOptions.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .padding(28.0)
                                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                    .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .frame(maxWidth = Double.infinity)
                            .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .Compose(composectx)
                    HStack(spacing = 24.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Zurück") { -> onCancel() }
                                .frame(maxWidth = 320.0).Compose(composectx)
                            KickerBigButton("Weiter") { -> submit() }
                                .frame(maxWidth = 320.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 18.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /// The phone's form (isTablet false; the classic phone contracts list opens this screen): the same card,
    /// premium box and durations one under another in one scroll column, the buttons below.
    private val phoneBody: View
        get() {
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("VERTRÄGE").Compose(composectx)
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 20.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    tabletInfoCard.Compose(composectx)
                                    tabletPremiumBox.Compose(composectx)
                                    tabletDurationOptions.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(16.0)
                            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                            .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.frame(maxHeight = Double.infinity).Compose(composectx)
                    HStack(spacing = 12.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Zurück") { -> onCancel() }.frame(maxWidth = Double.infinity).Compose(composectx)
                            KickerBigButton("Weiter") { -> submit() }.frame(maxWidth = Double.infinity).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.vertical, 12.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        }

    /**
     * Each row shows its index plus one as years, so index 2 reads "3 J.". The row's salary is
     * formatted through repo.money. Tapping a row stores its index in durationChoice, and the
     * selected label turns yellow.
     */
    private val tabletDurationOptions: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 10.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("VERTRAGSDAUER & GEHALT")
                        .font(RetroFont.bold(20.0))
                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                    // The range is fixed at five rows, whatever the length of salaries, and each
                    // row's id is its own index.
                    ForEach(0 until 5, id = { it }) { index ->
                        ComposeBuilder { composectx: ComposeContext ->
                            val salary = salaries[index]
                            Button(action = { -> durationChoice = index }) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    HStack(spacing = 12.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text("${index + 1} J.")
                                                .font(RetroFont.bold(16.0))
                                                .foregroundColor(if (durationChoice == index) Color.kickerYellow else Color.white).Compose(composectx)
                                            Spacer().Compose(composectx)
                                            Text(repo.money(salary))
                                                .font(RetroFont.bold(16.0))
                                                .foregroundColor(Color.white).Compose(composectx)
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
            }
        }

    /**
     * Shows the current bid in yellow above four step buttons that change it in place.
     */
    private val tabletPremiumBox: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(repo.money(bid))
                        .font(RetroFont.bold(20.0))
                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                    HStack(spacing = 10.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            tabletStepButton("-1M") { -> bid = max(0, bid - 1_000_000) }.Compose(composectx)
                            tabletStepButton("-100K") { -> bid = max(0, bid - 100_000) }.Compose(composectx)
                            tabletStepButton("+100K") { -> bid += 100_000 }.Compose(composectx)
                            tabletStepButton("+1M") { -> bid += 1_000_000 }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Builds a plain Button whose label is the step text in bold cyan.
     */
    private fun tabletStepButton(label: String, action: () -> Unit): View {
        return Button(action = action, label = { -> Text(label).font(RetroFont.bold(16.0)).foregroundColor(Color.kickerCyan) })
    }

    /**
     * Shows the demanded premium in yellow and the minimum in white. The current bid is shown in
     * the premium box instead.
     */
    private val tabletInfoCard: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    tabletInfoRow("Prämien-Startbonus", repo.money(premium), Color.kickerYellow).Compose(composectx)
                    tabletInfoRow("Mindestforderung", repo.money(minimum), Color.white).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Stacks a small gray label above the value, drawn in the given color.
     */
    private fun tabletInfoRow(label: String, value: String, color: Color): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 3.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.bold(13.0))
                    .foregroundColor(Color.gray).Compose(composectx)
                Text(value)
                    .font(RetroFont.bold(18.0))
                    .foregroundColor(color).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /// Loads the player's terms once (ContractEngine through the repository): the five salaries, the
    /// minimum premium he accepts and the suggested one as the first bid.
    private fun recompute() {
        // Returns early on every appearance after the first successful load.
        if (loaded) return
        // A single terms object supplies the minimum, demanded and suggested amounts used below.
        val terms = repo.contractPremium(player.id)
        salaries = repo.contractSalaries(player.id)
        minimum = terms.minimum
        premium = terms.demanded
        // The first bid is the suggested amount, not the minimum or the demanded one.
        bid = terms.suggested
        // The flag is set last, so a load that stops partway leaves loaded false and runs again on
        // the next appearance.
        loaded = true
    }

    /// The repository decides (a premium above the minimum is paid and the contract extended);
    /// accepted hands back the player's new contract length, refused the player's refusal.
    private fun submit() {
        // Passes the selected row index (not a year count), the salary at that index, the current
        // bid and the loaded minimum. The Boolean result picks the callback.
        if (repo.extendContract(player.id, durationChoice, salaries[durationChoice], bid, minimum)) {
            // After a successful extension, the player is found again by id in repo.contractsList.
            // If no entry matches, first returns null and onAccepted receives 0.
            onAccepted(repo.contractsList.first(where = { it.id == player.id })?.contractWeeks ?: 0)
        } else {
            onRefusedTerms()
        }
    }

    // Keeps the state boxes across recompositions.
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On first composition rememberSaveable keeps the box that the constructor created. On
        // later compositions it returns that remembered box, which replaces the fresh box of the
        // newly built instance. So constructor arguments only seed the first values, and user
        // changes survive recomposition. The same pattern repeats for each state field below.
        val remembereddurationChoice by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_durationChoice) }
        _durationChoice = remembereddurationChoice

        val rememberedbid by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_bid) }
        _bid = rememberedbid

        val rememberedminimum by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_minimum) }
        _minimum = rememberedminimum

        val rememberedpremium by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_premium) }
        _premium = rememberedpremium

        val rememberedsalaries by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Int>>, Any>) { mutableStateOf(_salaries) }
        _salaries = rememberedsalaries

        val rememberedloaded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_loaded) }
        _loaded = rememberedloaded
        // The device decides the layout (callers pass isTablet inconsistently: the solo tablet list leaves it false).
        isTablet = EnvironmentValues.shared.isTablet

        // The boxes are rebound before this call, so whatever it renders reads the remembered
        // state rather than the constructor's.
        return super.Evaluate(context, options)
    }

    /**
     * loaded is not among the constructor arguments, so the copy starts with loaded false even
     * when this instance has already loaded its terms.
     */
    override fun scopy(): MutableStruct = NegotiateScreen(repo, player, teamID, onCancel, onAccepted, onRefusedTerms, durationChoice, bid, minimum, premium, salaries, isTablet)

    /// Verhandlungsbildschirm (Tablet): Spielerdaten, Prämiengebot und Vertragsdauer.

    // The screen's stored values, followed by View modifier overrides that forward to the View defaults.
}
