/*
 * A stadium management screen built from skip.ui views and rendered through Compose. It loads the
 * league's StadiumStatusDTO from KickerAPI when it appears, then shows one of three sub-screens
 * chosen by the phase string: the menu, expand/shrink, or ticket prices. Button handlers start
 * main-actor Tasks that send expand, cancel or price requests. Each task writes the returned or
 * refetched status into st, and a message plus the isError flag into status, with busy set around
 * the request. Every mutable value sits in its own State box, and Evaluate swaps each box for a
 * rememberSaveable instance, so the property accessors read and write the saved copy.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.StadiumStatusDTO
import skip.lib.Array
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.min
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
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

// =============================================================================
// MARK: RetroStadiumView
// =============================================================================

internal class RetroStadiumView: View, MutableStruct {
    /**
     * Called only by the menu's back button; the public constructor defaults it to a no-op
     * closure.
     */
    internal var onBack: () -> Unit

    /**
     * Required by MutableStruct; nothing else in this class reads or writes these two fields.
     */
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    // MARK: State
    private var _st: State<StadiumStatusDTO?> = State(null)
    /**
     * Each of these backing boxes is replaced in Evaluate by a remembered box. A write made
     * through the matching property after composition therefore lands in the saved State.
     */
    private var _phase: State<String>
    private var _expandMode: State<String>
    private var _status: State<String>
    private var _isError: State<Boolean>
    private var _busy: State<Boolean>

    // Price table - 12 steps.
    private val priceSteps: Array<Int> = arrayOf(3, 5, 7, 10, 15, 20, 25, 30, 35, 40, 45, 50)

    /**
     * baseURL and token are used only to build a KickerAPI in the api getter, and leagueID is sent
     * with every request.
     */
    private val baseURL: String
    private val token: String
    private val leagueID: String

    /**
     * Takes every stored value explicitly so that the public constructor and scopy can share it.
     * The trailing privatep parameter only separates this signature from the public one, and both
     * callers here pass null.
     */
    private constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit, st: StadiumStatusDTO?, phase: String, expandMode: String, status: String, isError: Boolean, busy: Boolean, privatep: Nothing?) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
        this._st = State(st)
        this._phase = State(phase)
        this._expandMode = State(expandMode)
        this._status = State(status)
        this._isError = State(isError)
        this._busy = State(busy)
    }

    // MARK: Menu screen
    private val menuScreen: View
        get() {
            // Both resize buttons lead to the same "expand" phase. Only expandMode differs, and it
            // later picks the screen title and the mode sent with the request.
            return VStack {
                ComposeBuilder { composectx: ComposeContext ->
                    ScrollView {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    KickerBigButton("STADION VERGRÖSSERN") {
                                        expandMode = "expand"
                                        phase = "expand"
                                    }.Compose(composectx)
                                    KickerBigButton("STADION VERKLEINERN") {
                                        expandMode = "shrink"
                                        phase = "expand"
                                    }.Compose(composectx)
                                    KickerBigButton("ARBEITEN ABBRECHEN") {
                                        cancel()
                                    }.Compose(composectx)
                                    KickerBigButton("EINTRITTSPREISE") {
                                        phase = "prices"
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.top, 10.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The summary line appears only after a successful load; capital is formatted
                    // through dm.
                    val sv = st
                    if (sv != null) {
                        Text("Steh: ${sv.stadiumStanding}  Sitz: ${sv.stadiumSeating}  |  Kapital: ${dm(sv.capital)}").font(RetroFont.body(12.0)).foregroundColor(Color.kickerCyan).padding(Edge.Set.horizontal, 18.0).Compose(composectx)
                    }
                    // An empty status hides the line. isError picks red for failures and green for
                    // confirmations.
                    if (!status.isEmpty) {
                        Text(status).font(RetroFont.body(12.0)).foregroundColor(if (isError) Color.kickerRed else Color.kickerGreen).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.top, 4.0).Compose(composectx)
                    }
                    // While busy the label reads "...", but the button still calls onBack.
                    KickerBigButton(if (busy) "..." else "Zurück") { onBack() }.frame(maxWidth = 220.0).padding(Edge.Set.vertical, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // MARK: Expand screen (Standing / Seating)
    private val expandScreen: View
        get() {
            // The title and the confirmation message depend on expandMode. The add buttons are the
            // same for both modes, so shrinking sends the same positive amounts together with mode
            // "shrink".
            return VStack(spacing = 8.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(if (expandMode == "shrink") "STADION VERKLEINERN" else "STADION VERGRÖSSERN").font(RetroFont.bold(15.0)).foregroundColor(Color.kickerYellow).padding(Edge.Set.top, 14.0).Compose(composectx)
                    val current = st
                    if (current != null) {
                        Text("Aktuell: ${current.stadiumStanding} Steh / ${current.stadiumSeating} Sitz").font(RetroFont.body(13.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                    }
                    HStack(spacing = 8.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("2000 Steh") { doExpand(2000, 0) }.Compose(composectx)
                            KickerBigButton("1000 Sitz") { doExpand(0, 1000) }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    val pending = st
                    if (pending != null) {
                        // The "IM BAU" list is shown only when the loaded status has pending
                        // expansions. Each row shows the added capacity and weeksRemaining out of
                        // totalWeeks.
                        if (!pending.pendingExpansions.isEmpty) {
                            Text("IM BAU").font(RetroFont.bold(12.0)).foregroundColor(Color.kickerYellow).padding(Edge.Set.top, 4.0).Compose(composectx)
                            ForEach(pending.pendingExpansions) { p ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("+${p.standingAdded} Steh / +${p.seatingAdded} Sitz - ${p.weeksRemaining}/${p.totalWeeks} Wo.").font(RetroFont.body(12.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                        }
                    }
                    if (!status.isEmpty) {
                        Text(status).font(RetroFont.body(12.0)).foregroundColor(if (isError) Color.kickerRed else Color.kickerGreen).Compose(composectx)
                    }
                    Spacer().Compose(composectx)
                    // Back to the menu
                    KickerBigButton("Zurück") {
                        // Clearing status here keeps a message from this screen from showing on
                        // the menu; expandMode keeps its last value.
                        phase = "menu"
                        status = ""
                    }.frame(maxWidth = 220.0).padding(Edge.Set.bottom, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.horizontal, 18.0)
        }

    /**
     * Stadionverwaltung im iPhone-Menüstil:
     * Vergrössern / Verkleinern / Arbeiten abbrechen / Eintrittspreise
     */

    private var st: StadiumStatusDTO?
        get() = _st.wrappedValue
        set(newValue) {
            _st.wrappedValue = newValue
        }

    /**
     * Each access builds a new KickerAPI, so every request in the tasks below uses its own
     * instance.
     */
    private val api: KickerAPI
        get() = KickerAPI(baseURL, token)

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }

    private var isError: Boolean
        get() = _isError.wrappedValue
        set(newValue) {
            _isError.wrappedValue = newValue
        }

    // "menu" | "expand" | "prices"
    private var phase: String
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }

    // "expand" | "shrink"
    private var expandMode: String
        get() = _expandMode.wrappedValue
        set(newValue) {
            _expandMode.wrappedValue = newValue
        }

    /**
     * Starts on the menu in expand mode, with no status, no error and no stadium data; st stays
     * null until the body's task finishes loading.
     */
    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit = { }): this(baseURL = baseURL, token = token, leagueID = leagueID, onBack = onBack, st = null, phase = "menu", expandMode = "expand", status = "", isError = false, busy = false, privatep = null)

    /**
     * A copy carries the constructor's arguments and the current values, each in a State of its own.
     */
    override fun scopy(): MutableStruct = RetroStadiumView(baseURL, token, leagueID, onBack, st, phase, expandMode, status, isError, busy, null)

    // MARK: - Body

    override fun body(): View {
        // The title bar stays fixed while the area below it switches by phase, and the navigation
        // bar is hidden.
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("STADION").Compose(composectx)

                            // Any phase other than "prices" or "expand" falls through to the menu,
                            // including the initial "menu".
                            if (phase == "prices") {
                                pricesScreen.Compose(composectx)
                            } else if (phase == "expand") {
                                expandScreen.Compose(composectx)
                            } else {
                                menuScreen.Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .task { ->
                try {
                    // Runs when the view appears. If the load fails, st keeps its previous value
                    // (null on first show), so the summary and the price rows stay hidden and only
                    // the error text is shown.
                    st = api.stadium(leagueID)
                } catch (err: Throwable) {
                    status = "Fehler: ${err.aserror()}"
                    isError = true
                }
            }
            .Compose(composectx)
        }
    }

    private val pricesScreen: View
        get() {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("EINTRITTSPREISE")
                        .font(RetroFont.bold(15.0))
                        .foregroundColor(Color.kickerYellow)
                        .padding(Edge.Set.top, 14.0).Compose(composectx)

                    // Without loaded data no price rows are drawn, and changePrice also returns
                    // early in that case.
                    val s = st
                    if (s != null) {
                        priceRow("Stehplätze", s.standingPrice, true).Compose(composectx)
                        priceRow("Sitzplätze", s.seatingPrice, false).Compose(composectx)
                    }

                    if (!status.isEmpty) {
                        Text(status)
                            .font(RetroFont.body(12.0))
                            .foregroundColor(if (isError) Color.kickerRed else Color.kickerGreen).Compose(composectx)
                    }

                    Spacer().Compose(composectx)
                    KickerBigButton("Zurück") { ->
                        phase = "menu"
                        status = ""
                    }
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // One price line with buttons to step the price down or up
    private fun priceRow(label: String, price: Int, isStanding: Boolean): View {
        // The minus and plus buttons pass a delta of -1 or +1 to changePrice, and isStanding
        // chooses which of the two prices is stepped.
        return HStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.body(12.0)).Compose(composectx)
                Spacer().Compose(composectx)
                Button(action = { -> changePrice(isStanding, -1) }, label = { -> Text("-") }).Compose(composectx)
                Text("${price}")
                    .font(RetroFont.bold(12.0))
                    .foregroundColor(Color.kickerYellow).Compose(composectx)
                Button(action = { -> changePrice(isStanding, 1) }, label = { -> Text("+") }).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    // MARK: - Helpers
    private fun cancel() {
        // Only the first pending expansion is cancelled. When st is not loaded, or the list is
        // empty, an error message is set and no request is sent.
        val exp = st?.pendingExpansions?.first
        if (exp == null) {
            status = "Kein laufender Ausbau."
            isError = true
            return
        }
        // busy is set before the task starts and cleared after either outcome, so the back label
        // shows "..." for the whole request.
        busy = true
        Task(isMainActor = true) {
            try {
                api.cancelStadiumExpansion(leagueID, exp.id)
                // Refetching after the cancel call brings the pending list and capacities shown on
                // screen up to date.
                st = api.stadium(leagueID)
                status = "Stadionarbeiten abgebrochen."
                isError = false
            } catch(err: Throwable) {
                status = "Fehler: ${err.aserror()}"
                isError = true
            }
            busy = false
        }
    }

    private fun changePrice(isStanding: Boolean, delta: Int) {
        // Exactly one of the two prices is computed, and the other is sent as null. For example, a
        // standing price of 250 with delta +1 gives sp = 300 and p = null.
        val s = st ?: return
        val sp = if (isStanding) nextPrice(s.standingPrice, delta) else null
        val p = if (isStanding) null else nextPrice(s.seatingPrice, delta)
        busy = true
        Task(isMainActor = true) {
            try {
                // The response of the price call replaces st directly; no separate stadium fetch
                // follows.
                st = api.setStadiumPrices(leagueID, sp, p)
                status = "Preise aktualisiert."
                isError = false
            } catch(err: Throwable) {
                status = "Fehler: ${err.aserror()}"
                isError = true
            }
            busy = false
        }
    }

    /**
     * Steps through a fixed 11-entry table and clamps at both ends. For example, 1000 with +1
     * gives index min(10, 11) = 10, so it stays at 1000, and 100 with -1 stays at 100. A price
     * that is not in the table, such as 120, maps to 500 whatever the delta.
     */
    private fun nextPrice(current: Int, delta: Int): Int {
        val prices = arrayOf(100, 150, 200, 250, 300, 350, 400, 500, 600, 750, 1000)
        val idx = prices.indexOf(current)
        if (idx < 0) return 500
        val newIdx = Math.max(0, Math.min(prices.count - 1, idx + delta))
        return prices[newIdx]
    }

    /// Stadion-Ebene: Stadion-Übersicht, Stadion-Erweiterung, Tribünen-Preise.

    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }

    /**
     * The do/while(false) body runs exactly once. expandMode is read again after the requests
     * finish, so the success message follows its value at that moment.
     */
    private fun doExpand(standing: Int, seating: Int) {
        busy = true
        Task(isMainActor = true) {
            do {
                try {
                    // After ordering the work, the status is fetched again so that the new pending
                    // expansion appears in the "IM BAU" list.
                    api.expandStadium(addStanding = standing, addSeating = seating, mode = expandMode, leagueID = leagueID)
                    st = api.stadium(leagueID)
                    status = if (expandMode == "shrink") "Verkleinerung beauftragt." else "Ausbau beauftragt."
                    isError = false
                } catch (_error: Throwable) {
                    val error = _error.aserror()
                    status = "Fehler: ${error}"
                    isError = true
                }
                busy = false
            } while (false)
        }
    }

    /**
     * Suspends until the block has run on the main actor. On success it clears status but leaves
     * isError unchanged; on failure it sets both. busy is cleared after either outcome.
     */
    internal suspend fun load(): Unit = MainActor.run {
        busy = true
        try {
            st = api.stadium(leagueID)
            status = ""
        } catch (_error: Throwable) {
            val error = _error.aserror()
            status = "Fehler: ${error}"
            isError = true
        }
        busy = false
    }

    /**
     * Builds a 36 by 32 label framed by a 2-point yellow outline.
     */
    private fun stepBox(label: String): View {
        return Text(label).font(RetroFont.bold(size = 18.0))
            .foregroundColor(Color.kickerYellow)
            .frame(width = 36.0, height = 32.0)
            .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 2.0))
    }

    /**
     * On first composition each rememberSaveable starts from the current State box. After that the
     * remembered box is written back into its field, so values survive recomposition and are saved
     * through context.stateSaver. super.Evaluate then renders body with the rebound state.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        val rememberedst by rememberSaveable(stateSaver = context.stateSaver as Saver<State<StadiumStatusDTO?>, Any>) { mutableStateOf(_st) }
        _st = rememberedst
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase
        val rememberedexpandMode by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_expandMode) }
        _expandMode = rememberedexpandMode
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedisError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isError) }
        _isError = rememberedisError
        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy
        return super.Evaluate(context, options)
    }

    // View modifier overrides that forward to the View interface defaults.
}
