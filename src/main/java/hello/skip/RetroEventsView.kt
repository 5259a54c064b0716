// RetroEventsView, which LeagueTableView's events step calls: the first commit holds its load (RetroEventsViewLoad.kt and
// RetroEventsViewBody{Load,LoadOnce,Run}.kt) but not the view. Its members are written from them and from the step's call
// (onBack, flowDay, autoAdvance, preloaded in the call's places); the body lists the events plainly.
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View
import kicker.online.core.GameEventDTO

/**
 * Lists league events for the coming matchday as plain text lines, plus an optional status line
 * and a single Weiter button that calls onBack. The body runs bodyRun as its task when it appears.
 */
class RetroEventsView: View {
    internal val baseURL: String
    internal val token: String
    internal val leagueID: String
    internal val onBack: () -> Unit
    internal val flowDay: Int?
    internal val nextMatchday: Int
    internal val autoAdvance: Boolean
    internal val preloaded: Array<GameEventDTO>?
    internal val trikot1: Int
    internal val trikot2: Int
    /**
     * Built once in the constructor from baseURL and token, so every request through it uses the
     * values given at construction.
     */
    internal val api: KickerAPI

    /**
     * Starts empty; until something assigns events, the list shows at most the status line.
     */
    private var _events: State<Array<GameEventDTO>> = State(arrayOf())
    private var _busy: State<Boolean> = State(false)
    private var _status: State<String> = State("")
    private var _diag: State<String> = State("")
    private var _didLoad: State<Boolean> = State(false)

    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit, flowDay: Int?, nextMatchday: Int, autoAdvance: Boolean, preloaded: Array<GameEventDTO>?, trikot1: Int, trikot2: Int) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
        this.flowDay = flowDay
        this.nextMatchday = nextMatchday
        this.autoAdvance = autoAdvance
        this.preloaded = preloaded.sref()
        this.trikot1 = trikot1
        this.trikot2 = trikot2
        this.api = KickerAPI(baseURL, token)
    }

    /**
     * Reads and writes go through the State box that Evaluate swaps in, so assigning a new array
     * reaches the remembered state and redraws the list.
     */
    internal var events: Array<GameEventDTO>
        get() = _events.wrappedValue.sref({ this.events = it })
        set(newValue) { _events.wrappedValue = newValue.sref() }
    internal var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) { _busy.wrappedValue = newValue }
    internal var status: String
        get() = _status.wrappedValue
        set(newValue) { _status.wrappedValue = newValue }
    internal var diag: String
        get() = _diag.wrappedValue
        set(newValue) { _diag.wrappedValue = newValue }
    internal var didLoad: Boolean
        get() = _didLoad.wrappedValue
        set(newValue) { _didLoad.wrappedValue = newValue }

    /**
     * The title carries nextMatchday, e.g. 7 gives "EREIGNISSE · 7. SPIELTAG"; each event adds its
     * message line and a non-empty status adds one more after them, so two events with status
     * "Fehler" give three lines.
     */
    override fun body(): View = PlainStepView("EREIGNISSE · ${nextMatchday}. SPIELTAG", events.map { it.message } + (if (status.isEmpty()) arrayOf() else arrayOf(status)), arrayOf(Pair("Weiter", onBack)))
        .task { -> bodyRun() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each value is kept with rememberSaveable, replacing the constructor's fresh State so
        // what bodyRun sets persists across recomposition.
        val rememberedevents by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<GameEventDTO>>, Any>) { mutableStateOf(_events) }
        _events = rememberedevents
        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val remembereddiag by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_diag) }
        _diag = remembereddiag
        val remembereddidLoad by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_didLoad) }
        _didLoad = remembereddidLoad
        return super.Evaluate(context, options)
    }
}
