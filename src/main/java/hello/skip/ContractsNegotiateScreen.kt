/*
 * Builds a contract-offer screen for one player. On first appearance, recompute fills five salary
 * options and sets a random starting premium and bid. The user then picks a duration, steps the
 * premium in 50,000 units or types a bid, and "Weiter" sends the choice through
 * api.extendContract. The outcome is reported only through the onReload, onAccepted and
 * onRefusedTerms callbacks. Every mutable value lives in a State wrapper that Evaluate swaps for a
 * rememberSaveable-backed instance, so the values outlive recomposition and saved-state
 * restoration.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.lib.random
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EdgeInsets
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextField
import skip.ui.TextFieldStyle
import skip.ui.VStack
import skip.ui.View
import skip.ui.Renderable

// Angebotsbildschirm für einen Spieler: Spielerinfo, fünf Laufzeitoptionen
// mit Gehalt und die Prämie als Gebot.
internal class ContractsNegotiateScreen: View, MutableStruct {
    /**
     * Used only in submit, where its extendContract call decides whether the offer is accepted.
     */
    private val api: KickerAPI
    private val leagueID: String
    /**
     * The callbacks are stored, never invoked during construction; onCancel runs from the header's
     * back action, and the other three run only from submit's task.
     */
    private var onCancel: () -> Unit = { }
    private var onAccepted: (Int) -> Unit = { bid -> }
    private var onRefusedTerms: () -> Unit = { }
    /**
     * Suspends, so submit awaits the reload before onAccepted runs.
     */
    private var onReload: suspend () -> Unit = { }

    private val player: PlayerDTO

    private var durationChoice: Int  // index 0..4, entspricht games = [15,30,45,60,75]
        get() = _durationChoice.wrappedValue
        set(newValue) {
            _durationChoice.wrappedValue = newValue
        }
    /**
     * Each underscored State field is replaced in Evaluate by a remembered instance; the plain
     * property above it reads and writes through whichever instance is current.
     */
    private var _durationChoice: State<Int>
    /**
     * The bid sent to the server; it starts one 1000 step above the premium, is lowered by
     * premiumStep and can be edited in the text field.
     */
    private var bid: Int
        get() = _bid.wrappedValue
        set(newValue) {
            _bid.wrappedValue = newValue
        }
    private var _bid: State<Int>
    /**
     * Shown as the extra premium in the info block and changed only by recompute and the step
     * buttons.
     */
    private var premium: Int
        get() = _premium.wrappedValue
        set(newValue) {
            _premium.wrappedValue = newValue
        }
    private var _premium: State<Int>
    /**
     * Five salaries, one per duration index; durationOptions and submit index it with 0..4, so it
     * must keep at least five entries.
     */
    private var salaries: Array<Int>
        get() = _salaries.wrappedValue.sref({ this.salaries = it })
        set(newValue) {
            _salaries.wrappedValue = newValue.sref()
        }
    private var _salaries: State<Array<Int>>
    /**
     * Set by recompute before it computes anything, so a second onAppear finds it true and keeps
     * the existing offers; bodyContent shows the options only once it is true.
     */
    private var loaded: Boolean
        get() = _loaded.wrappedValue
        set(newValue) {
            _loaded.wrappedValue = newValue
        }
    private var _loaded: State<Boolean>
    /**
     * True while a submit request is pending; it blocks a second submit until the task finishes.
     */
    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    private var _busy: State<Boolean>

    /**
     * The defaults give a not-yet-loaded screen with five zero salaries, which recompute replaces
     * on first appearance.
     */
    constructor(api: KickerAPI, leagueID: String, player: PlayerDTO, onCancel: () -> Unit = { }, onAccepted: (Int) -> Unit = { bid -> }, onRefusedTerms: () -> Unit = { }, onReload: suspend () -> Unit = { }, durationChoice: Int = 0, bid: Int = 0, premium: Int = 0, salaries: Array<Int> = arrayOf(0, 0, 0, 0, 0), loaded: Boolean = false, busy: Boolean = false) {
        this.api = api
        this.leagueID = leagueID
        this.onCancel = onCancel
        this.onAccepted = onAccepted
        this.onRefusedTerms = onRefusedTerms
        this.onReload = onReload
        this.player = player
        this._durationChoice = State(durationChoice)
        this._bid = State(bid)
        this._premium = State(premium)
        this._salaries = State(salaries.sref())
        this._loaded = State(loaded)
        this._busy = State(busy)
    }

    /**
     * Builds each State anew from the current values, so the copy and the original no longer share
     * state objects.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as ContractsNegotiateScreen
        this.api = copy.api
        this.leagueID = copy.leagueID
        this.onCancel = copy.onCancel
        this.onAccepted = copy.onAccepted
        this.onRefusedTerms = copy.onRefusedTerms
        this.onReload = copy.onReload
        this.player = copy.player
        this._durationChoice = State(copy.durationChoice)
        this._bid = State(copy.bid)
        this._premium = State(copy.premium)
        this._salaries = State(copy.salaries)
        this._loaded = State(copy.loaded)
        this._busy = State(copy.busy)
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Copies go through the private copy constructor, so a copy starts with the same values but
     * independent State holders.
     */
    override fun scopy(): MutableStruct = ContractsNegotiateScreen(this as MutableStruct)

    /**
     * Compares every stored field; the callback fields are lambdas, so two screens are equal only
     * when they hold the same lambda instances.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ContractsNegotiateScreen) return false
        return api == other.api && leagueID == other.leagueID && onAccepted == other.onAccepted && onCancel == other.onCancel && onRefusedTerms == other.onRefusedTerms && onReload == other.onReload && player == other.player && bid == other.bid && durationChoice == other.durationChoice && premium == other.premium && salaries == other.salaries && loaded == other.loaded && busy == other.busy
    }

    /**
     * Any symbol other than "-" gets yellow text and a maroon border; "-" gets cyan for both.
     */
    private fun stepButton(symbol: String, action: () -> Unit): View {
        return Button(action = action, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(symbol).font(RetroFont.bold(16.0)).foregroundColor(if (symbol == "-") Color.kickerCyan else Color.kickerYellow).Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain).frame(width = 36.0, height = 36.0).background(Color.kickerSurface2).retroBorder(color = if (symbol == "-") Color.kickerCyan else Color.kickerMaroon, lineWidth = 2.0)
    }

    /**
     * The spacer pushes the value to the trailing edge, so the label and value sit at opposite
     * ends of the row.
     */
    private fun infoRow(label: String, value: String, color: Color): View {
        return HStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.body(13.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                Spacer().Compose(composectx)
                Text(value).font(RetroFont.body(13.0)).foregroundColor(color).Compose(composectx)
                ComposeResult.ok
            }
        }.padding(2.0)
    }

    /**
     * Read again on each body evaluation, so the premium row follows the current premium state.
     */
    private val infoBlock: View
        get() {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    infoRow("Name", player.name, Color.kickerWhite).Compose(composectx)
                    infoRow("Position", PlayerPos.tag(player.position), PlayerPos.color(player.position)).Compose(composectx)
                    infoRow("Status", if (player.status == "OK") "OK" else player.status, Color.kickerWhite).Compose(composectx)
                    infoRow("Transferwert", dm(player.transferValue), Color.kickerWhite).Compose(composectx)
                    infoRow("Extraprämie", dm(premium), Color.kickerWhite).Compose(composectx)
                    infoRow("bish. Gehalt", dm(player.salary), Color.kickerWhite).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(8.0).background(Color.kickerSurface1)
                .retroBorder()
        }

    /**
     * Premium stepper, the bid in large text, and a field for typing the bid directly.
     */
    private val premiumBox: View
        get() {
            return VStack(alignment = Alignment.leading, spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("PRÄMIE (GEBOT)").font(RetroFont.bold(13.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                    HStack(spacing = 6.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            stepButton("-") { premium = premiumStep("-") }.Compose(composectx)
                            Spacer().Compose(composectx)
                            stepButton("+") { premium = premiumStep("+") }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Text(dm(bid)).font(RetroFont.bold(16.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                    // The binding's setter keeps the old bid when the text does not parse as an
                    // Int (for example empty or "12a"), so the field shows the last valid bid
                    // again.
                    HStack(spacing = 6.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            TextField("", text = Binding(get = { bid.toString() }, set = { it -> bid = it.toIntOrNull() ?: bid })).textFieldStyle(TextFieldStyle.plain)
                                .font(RetroFont.body(11.0))
                                .foregroundColor(Color.kickerCyan)
                                .padding(6.0)
                                .background(Color.kickerSurface2)
                                .retroBorder(color = Color.kickerCyan)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(8.0).background(Color.kickerSurface1)
                .retroBorder()
        }

    /**
     * Five tappable rows for indices 0 to 4, each labelled with 15 * (idx + 1) games: index 0
     * gives 15 and index 4 gives 75.
     */
    private val durationOptions: View
        get() {
            return VStack(alignment = Alignment.leading, spacing = 6.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(0 until 5, id = { it }) { idx ->
                        ComposeBuilder { composectx: ComposeContext ->
                            val matchdays = 15 * (idx + 1)
                            // Tapping a row only records its index; submit later turns it into
                            // weeks and picks the matching salary.
                            Button(action = { durationChoice = idx }, label = { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    HStack(spacing = 8.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            val selected = durationChoice == idx
                                            // The box is filled yellow only for the row whose
                                            // index equals durationChoice, so exactly one row
                                            // looks selected.
                                            Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0).background(if (selected) Color.kickerYellow else Color.clear).frame(width = 22.0, height = 22.0).Compose(composectx)
                                            Text("Für ${matchdays} Spiele, Gehalt:").font(RetroFont.body(13.0)).foregroundColor(Color.kickerCyan).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                                            // Long amounts may scale down to 60 percent of their
                                            // size instead of wrapping, keeping each row on one
                                            // line.
                                            Text(dm(salaries[idx])).font(RetroFont.body(13.0)).foregroundColor(Color.kickerCyan).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.padding(Edge.Set.vertical, 4.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Shows one of three states: a spinner when busy before loading, a loading text when not yet
     * loaded, and otherwise the scrollable offer form.
     */
    private fun bodyContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (busy && !loaded) {
                RetroSpinner().Compose(composectx)
                return@ComposeBuilder ComposeResult.ok
            }
            // Because recompute sets loaded synchronously in onAppear, this text is expected only
            // before the first appearance.
            if (!loaded) {
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("Angebots-Optionen werden geladen…").font(RetroFont.body(12.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(12.0)
                    .Compose(composectx)
                return@ComposeBuilder ComposeResult.ok
            }
            // The form is ordered heading, player info, duration rows, premium box, then the
            // submit button.
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = Alignment.leading, spacing = 10.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("ANGEBOT STELLEN").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                                    Text("Bietest du auf nachfolgenden Spieler?").font(RetroFont.body(13.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                                    infoBlock.Compose(composectx)
                                    Text("GEHALTSVARIANTEN").font(RetroFont.bold(13.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                                    durationOptions.Compose(composectx)
                                    premiumBox.Compose(composectx)
                                    Spacer().Compose(composectx)
                                    // "Weiter" submits the offer (duration, salary and bid) to the
                                    // server; its answer decides accepted or refused.
                                    HStack(spacing = 10.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Button(action = { submit() }, label = { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Spacer().Compose(composectx)
                                                    Text("Weiter").font(RetroFont.bold(12.0)).foregroundColor(Color.kickerBackground).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }).buttonStyle(ButtonStyle.plain).padding(EdgeInsets(top = 8.0, leading = 18.0, bottom = 8.0, trailing = 18.0)).background(Color.kickerBackground).retroBorder(color = Color.kickerYellow, lineWidth = 2.0).Compose(composectx)
                                            Spacer().Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.padding(12.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Returns the premium one step up for "+" or down for any other string; it also lowers the bid
     * when the bid exceeds the new minimum.
     */
    private fun premiumStep(direction: String): Int {
        val nextPremium = premium + if (direction == "+") +50_000 else -50_000
        val DURATIONS = arrayOf(15, 30, 45, 60, 75)
        // The minimum is taken across all five durations, but calculateMinSalary ignores games, so
        // each of the five values is the same.
        val minSalary = DURATIONS.map { gamesNum: Int ->
            calculateMinSalary(transferValue = player.transferValue, status = player.status, extraPremium = nextPremium, games = gamesNum)
        }
            .min()
        // The five-element list makes min non-null. Example: premium 120,000 and "+" give 170,000,
        // whose minimum is 171,000; a bid of 200,000 becomes 171,000, while a bid of 150,000
        // stays.
        if (bid > minSalary!!) bid = minSalary
        return nextPremium
    }

    /**
     * The header's back action calls onCancel, and the trailing spacer pushes the content to the
     * top.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerHeader("KICKER", "MANAGERGAME", onBack = onCancel).Compose(composectx)
                    bodyContent().Compose(composectx)
                    Spacer().Compose(composectx)
                    ComposeResult.ok
                }
            }.background(Color.kickerBackground)
                // The offers are derived when the screen appears (recompute keeps them on a second appear).
                .onAppear { recompute() }
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On first composition each remembered value is seeded with the State built by the
        // constructor; afterwards the saved instance wins and replaces the field.
        val remembereddurationChoice by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_durationChoice) }
        _durationChoice = remembereddurationChoice

        val rememberedbid by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_bid) }
        _bid = rememberedbid

        val rememberedpremium by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_premium) }
        _premium = rememberedpremium

        val rememberedsalaries by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Int>>, Any>) { mutableStateOf(_salaries) }
        _salaries = rememberedsalaries

        val rememberedloaded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_loaded) }
        _loaded = rememberedloaded

        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy

        // Runs only after every State field is rebound, so body reads the remembered values.
        return super.Evaluate(context, options)
    }

    /**
     * The least bid the player takes for a contract of `games` matches at the premium `extraPremium`: the next multiple
     * of 1000 above the premium, the rule recompute sets the first bid by (the same for every duration and status).
     */
    private fun calculateMinSalary(transferValue: Int, status: String, extraPremium: Int, games: Int): Int =
        (extraPremium + 1000) / 1000 * 1000

    // Derives the salary offers for the five durations and the initial premium and bid, once per screen
    private fun recompute() {
        if (loaded) {
            return
        }
        // Set first, so an early return on a later appearance leaves salaries, premium and bid
        // untouched.
        loaded = true
        val transferValue = player.transferValue
        var skill = PlayerPos.skill(player)
        // One point per three league goals, capped at 10.
        val goalFactor = min(10, player.goalsLeague / 3)
        // Floored at -4, which bounds how far negative weeks can shrink the divisor below.
        val contractWeeks = max(-4, player.contractWeeks)
        val offers: Array<Int> = arrayOf()
        for (i in 0 until 5) {
            // The divisor drops by 55 per index (670 at i=0, 450 at i=4 before other terms), so
            // longer contracts pay more, and max keeps it at least 50. Example: value 1,000,000,
            // 10 weeks, goalFactor 3: i=0 gives 1,000,000/690 = 1449, plus 1000 is 2449, rounded
            // down to 2440.
            offers.append((transferValue / max(50, 5 * contractWeeks + ((4 - i) * 55 + 450) - goalFactor * 10) + 1000) / 10 * 10)
        }
        salaries = offers
        // One percent of the transfer value is the unit the premium is counted in.
        val valueUnit = transferValue / 100
        skill += 7
        // Both random ranges are inclusive. Example: goalFactor 3, skill 5 (12 after adding 7) and
        // a first draw of 1 give base 4 * 3 + 12 = 24.
        val base = (Int.random(0..3) + 3) * goalFactor + skill
        // Continuing the example, a draw of 2 gives 26 units; with value 1,000,000 (unit 10,000)
        // the premium is 260,000.
        val newPremium = (Int.random(0..10) + base) * valueUnit
        premium = newPremium
        // Same rounding as calculateMinSalary: 260,000 gives a starting bid of 261,000.
        bid = (newPremium + 1000) / 1000 * 1000
    }


    // MARK: - Props

    private fun submit() {
        // Sends the chosen duration, its salary and the bid; the busy flag drops repeat taps while
        // a request is pending.
        if (busy) {
            return
        }
        busy = true
        // Requested length in weeks; also used when the result carries no contract length.
        val weeksDelta = durationChoice * 15 + 15
        // Salary and bid are captured now, so edits made while the request runs do not change what
        // is sent.
        val chosenSalary = salaries[durationChoice]
        val chosenBid = bid
        val pid = player.id
        // The task is flagged for the main actor, where the callbacks and the busy reset below
        // run.
        Task(isMainActor = true) { ->
            try {
                // The weeks argument is recomputed from durationChoice at this point rather than
                // taken from weeksDelta.
                val r = api.extendContract(leagueID, pid, durationChoice * 15 + 15, chosenSalary, chosenBid)
                // Only the exact outcome "accepted" counts as success; any other value is treated
                // as refused.
                if (r.outcome == "accepted") {
                    onReload()
                    // The reload is awaited first; then the server's new contract length is
                    // reported, or the requested weeks when the result has none.
                    onAccepted(r.newContractWeeks ?: weeksDelta)
                } else {
                    onRefusedTerms()
                }
            } catch (error: Throwable) {
                // A thrown error is handled like a refusal, so the caller sees onRefusedTerms for
                // both network failure and rejection.
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                onRefusedTerms()
            }
            // Reached after success, refusal or error, so the button works again once the
            // callbacks return.
            busy = false
        }
    }

    // MARK: - Body

}
