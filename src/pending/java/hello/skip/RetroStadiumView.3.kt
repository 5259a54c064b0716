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
import skip.lib.Task
import skip.lib.aserror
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
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Stadion-Ebene: Stadion-Übersicht, Stadion-Erweiterung, Tribünen-Preise.
internal class RetroStadiumView: View, MutableStruct {
    private val priceSteps: Array<Int>
    private val baseURL: String
    private val token: String

    /**
     * Stays null until a stadium load succeeds.
     */
    private var _st: State<StadiumStatusDTO?> = State(null)
    private var st: StadiumStatusDTO?
        get() = _st.wrappedValue
        set(newValue) {
            _st.wrappedValue = newValue
        }

    private var _phase: State<String>
    private var phase: String
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }

    private var _expandMode: State<String>
    private var expandMode: String
        get() = _expandMode.wrappedValue
        set(newValue) {
            _expandMode.wrappedValue = newValue
        }

    private var _status: State<String>
    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }

    private var _isError: State<Boolean>
    private var isError: Boolean
        get() = _isError.wrappedValue
        set(newValue) {
            _isError.wrappedValue = newValue
        }

    private var _busy: State<Boolean>
    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }

    private val api: KickerAPI
        get() {
            // Each access builds a new client from the current baseURL and token.
            return KickerAPI(baseURL = baseURL, token = token)
        }

    private val menuScreen: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ComposeResult.ok
                }
            }
        }

    private val expandScreen: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ComposeResult.ok
                }
            }
            .padding(Edge.Set.horizontal, 18.0)
        }

    private val pricesScreen: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ComposeResult.ok
                }
            }
            .padding(Edge.Set.horizontal, 18.0)
        }

    private fun doExpand(standing: Int, seating: Int) {
        busy = true
        Task(isMainActor = true) {
            // The loop body runs exactly once.
            do {
                try {
                    // If the expand call throws, the reload is skipped and st keeps its previous
                    // value.
                    api.expandStadium(leagueID, standing, seating, expandMode)
                    // Reloads the stadium after the expand call so st reflects the state after the
                    // order.
                    st = api.stadium(leagueID)
                    // Only the exact mode "shrink" gets the reduction message; any other mode is
                    // reported as an expansion.
                    status = if (expandMode == "shrink") "Verkleinerung beauftragt." else "Ausbau beauftragt."
                    isError = false
                } catch (_error: Throwable) {
                    val error = _error.aserror()
                    status = "Fehler: ${error}"
                    isError = true
                }
                // Runs after both success and failure, so busy is always cleared once the task
                // body finishes.
                busy = false
            } while (false)
        }
    }

    private fun nextPrice(current: Int, delta: Int): Int {
        // A price not found in priceSteps falls back to index 0, so an unknown price snaps to the
        // first step.
        val idx = priceSteps.firstIndex(of = current) ?: 0
        // Clamps the step to the array bounds. With priceSteps [10, 15, 20] and current 20, delta
        // +1 gives idx 3, clamped to 2, so the price stays 20. With current 12, idx falls back to
        // 0 and +1 gives 15.
        val next = max(0, min(priceSteps.count - 1, idx + delta))
        return priceSteps[next]
    }

    /**
     * Runs on the main actor, so all state writes here happen on the main thread.
     */
    private suspend fun load(): Unit = MainActor.run {
        busy = true
        try {
            st = api.stadium(leagueID)
            // A successful load clears any earlier status text.
            status = ""
        } catch (_error: Throwable) {
            val error = _error.aserror()
            status = "Fehler: ${error}"
            isError = true
        }
        busy = false
    }

    private fun priceRow(label: String, price: Int, isStanding: Boolean): View {
        return HStack(spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.bold(size = 14.0))
                    .foregroundColor(Color.kickerWhite)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(composectx)
                Button(action = { changePrice(isStanding, -1) }) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        stepBox("-").Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                // The fixed width keeps the +/- buttons in place as the number of price digits
                // changes.
                Text("${price} DM")
                    .font(RetroFont.bold(size = 14.0))
                    .foregroundColor(Color.kickerGreen)
                    .frame(width = 80.0, alignment = Alignment.center)
                    .Compose(composectx)
                Button(action = { changePrice(isStanding, 1) }) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        stepBox("+").Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    private fun stepBox(label: String): View {
        return Text(label).font(RetroFont.bold(size = 18.0))
            .foregroundColor(Color.kickerYellow)
            .frame(width = 36.0, height = 32.0)
            .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 2.0))
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The State boxes are kept across recompositions and restored state, then swapped into the
        // fields, so the property setters write into the remembered box. This must happen before
        // super.Evaluate builds the body, or the body would read fresh defaults.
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
}
