/*
 * Holds the state of a transfer-scout panel and the small builders its body uses. Ten State fields
 * keep values such as the chosen position, scout mode, entered amount and the text, loading and
 * confirmation flags. Evaluate swaps each field for a remembered, saveable State on every
 * composition, before the base Evaluate builds the body. The body is delegated to LeagueSetupBody,
 * which gets this panel. The helper methods build buttons and fields that read and write these
 * states. addAmount and the computed properties derive values from the states and from the league
 * model.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.ActionButtonContent
import kicker.game.core.PlayerPosition
import kicker.game.core.ScoutMode
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

/**
 * The league passed in is kept as model; compact picks tighter spacing and a smaller period
 * factor.
 */
class TransferScoutPanel(league: LeagueState, compact: Boolean, onDone: () -> Unit): View {
    val compact: Boolean
    val onDone: () -> Unit
    /**
     * These initial States are used only on the first composition; Evaluate then replaces each
     * field with the State that rememberSaveable returns.
     */
    var positionState = State<Int>(PlayerPosition.forward.rawValue)
    var scoutModeState = State<Int>(ScoutMode.quick.rawValue)
    var amountState = State<Int>(0)
    var confirmedState = State<Boolean>(false)
    var textState = State<String>("")
    var selectedState = State<Boolean>(false)
    var loadingState = State<Boolean>(false)
    var integerState = State<Int?>(null)
    var depositState = State<Int>(0)
    var amountTextState = State<String>("")
    val model: LeagueState

    /**
     * The column spacing is 18 in compact mode and 26 otherwise, and the field fills all the space
     * it is given.
     */
    fun buildField(label: String, value: String, editable: Boolean): View {
        return VStack(spacing = if (compact) 18.0 else 26.0, content = androidx.compose.material.pullrefresh.j(label, this, value, editable, 5)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
    }

    fun scoutModeButton(i: Int): View {
        // An unknown raw value falls back to ScoutMode.quick, but the highlight compares the raw
        // index, so a bad index shows quick with no button selected.
        val mode: ScoutMode = ScoutMode.init(i) ?: ScoutMode.quick
        val selected: Boolean = scoutModeState.wrappedValue == i
        // Tapping only stores the index in scoutModeState; scoutFee and the highlight are then
        // recomputed from it.
        return Button({ scoutModeState.wrappedValue = i }, ScoutModeButtonContent(mode, this, selected, 0)).buttonStyle(ButtonStyle.plain)
    }

    fun actionButton(label: String, onClick: () -> Unit): View {
        return Button(onClick, ActionButtonContent(17, label, this)).buttonStyle(ButtonStyle.plain)
    }

    // Stellt die gespeicherten Zustände nach einer Neuerstellung wieder her
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each assignment must run before super.Evaluate, because body and the helpers read these
        // fields. The initialiser lambda runs only the first time, and later compositions get the
        // saved State back through context.stateSaver, which is cast without a check.
        positionState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(positionState) }.value
        scoutModeState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(scoutModeState) }.value
        amountState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(amountState) }.value
        confirmedState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(confirmedState) }.value
        textState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(textState) }.value
        selectedState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(selectedState) }.value
        loadingState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(loadingState) }.value
        integerState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int?>, Any>) { mutableStateOf(integerState) }.value
        depositState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(depositState) }.value
        amountTextState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(amountTextState) }.value
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(LeagueSetupBody(this, 3))
    }

    fun addAmount(delta: Int) {
        // The cap grows with the money scale: a moneyScale of 1 allows 9999999, and 1000 allows
        // 9999999000.
        val maxAmount: Int = model.moneyScale * 9999999
        // Going below zero clamps: 500 plus a delta of -1000 gives 0. Clearing textState
        // afterwards makes the stepped amount replace any typed text.
        val next: Int = maxOf(0, (amountState.wrappedValue + delta))
        amountState.wrappedValue = minOf(next, maxAmount)
        textState.wrappedValue = ""
    }

    val periodFactor: Double
        get() {
            // 15.0 in compact mode, otherwise 18.0.
            return if (compact) 15.0 else 18.0
        }

    val scoutFee: Int
        get() {
            // The fee is asked of the model for the selected mode, with quick used when the stored
            // index matches no mode.
            val mode: ScoutMode = ScoutMode.init(scoutModeState.wrappedValue) ?: ScoutMode.quick
            return model.scoutFee(mode)
        }

    val isLoading: Boolean
        get() = loadingState.wrappedValue

    init {
        this.compact = compact
        this.onDone = onDone
        this.model = league.sref()
    }

    companion object {
    }
}
