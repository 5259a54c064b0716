/*
 * Shows a betting panel for a fixture. Eleven State-backed fields hold the chosen fixture,
 * outcome, matchday, position, stake, typed input and display flags. Evaluate swaps each backing
 * State for a saveable one before the body is built. Outcome buttons from teamButton call select,
 * which records the pick and moves the stake into the repository's betting limits. Helper builders
 * share one teal text style whose sizes depend on compact, and amounts are shown through
 * formatAmount as whole units with one tenth digit.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.BettingEngine
import kicker.game.core.BettingFixture
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class TributeBettingView: View {

    /**
     * Each property reads and writes the wrappedValue of its private State box, so when Evaluate
     * replaces the box, every later access follows it without touching call sites.
     */
    private var selectedTeam: String
        get() = _selectedTeam.wrappedValue
        set(newValue) {
            _selectedTeam.wrappedValue = newValue
        }
    private var _selectedTeam: State<String> = State("")
    private var selectedId: String
        get() = _selectedId.wrappedValue
        set(newValue) {
            _selectedId.wrappedValue = newValue
        }
    private var _selectedId: State<String> = State("")
    private var selectedIndex: Int
        get() = _selectedIndex.wrappedValue
        set(newValue) {
            _selectedIndex.wrappedValue = newValue
        }
    /**
     * Starts at -1, so the locked test in teamButton fails for every outcome of 0 or more until
     * select stores a real index.
     */
    private var _selectedIndex: State<Int> = State(-1)
    private var matchday: Int
        get() = _matchday.wrappedValue
        set(newValue) {
            _matchday.wrappedValue = newValue
        }
    private var _matchday: State<Int> = State(0)
    private var position: Int
        get() = _position.wrappedValue
        set(newValue) {
            _position.wrappedValue = newValue
        }
    private var _position: State<Int> = State(0)
    private var amount: Int
        get() = _amount.wrappedValue
        set(newValue) {
            _amount.wrappedValue = newValue
        }
    /**
     * The stake as formatAmount reads it; it stays 0 until select moves it into the betting
     * limits.
     */
    private var _amount: State<Int> = State(0)
    private var input: String
        get() = _input.wrappedValue
        set(newValue) {
            _input.wrappedValue = newValue
        }
    private var _input: State<String> = State("")
    private var isSubmitting: Boolean
        get() = _isSubmitting.wrappedValue
        set(newValue) {
            _isSubmitting.wrappedValue = newValue
        }
    private var _isSubmitting: State<Boolean> = State(false)
    private var odds: Int
        get() = _odds.wrappedValue
        set(newValue) {
            _odds.wrappedValue = newValue
        }
    private var _odds: State<Int> = State(0)
    private var isConfirmed: Boolean
        get() = _isConfirmed.wrappedValue
        set(newValue) {
            _isConfirmed.wrappedValue = newValue
        }
    private var _isConfirmed: State<Boolean> = State(false)
    private var showInfo: Boolean
        get() = _showInfo.wrappedValue
        set(newValue) {
            _showInfo.wrappedValue = newValue
        }
    private var _showInfo: State<Boolean> = State(false)

    private val repository: LeagueState
    private val compact: Boolean

    /**
     * Compact layouts use 15 instead of 17 for button labels and 13 instead of 14 for body text,
     * and boldText adds 1, giving headings of 14 or 15.
     */
    private val buttonFontSize: Double
        get() = if (compact) 15.0 else 17.0

    private val bodyFontSize: Double
        get() = if (compact) 13.0 else 14.0

    constructor(repository: LeagueState, compact: Boolean) {
        this.repository = repository.sref()
        this.compact = compact
    }

    /**
     * Shows the heading and the current stake, so an amount of 25 appears as 2,5.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    boldText("Wette platzieren").Compose(composectx)
                    bodyText(formatAmount(amount)).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    // Restores every @State from the saved instance state.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // rememberSaveable keeps one State box per field across recompositions and saved-state
        // restoration, using the context's saver, and the box is written back so the accessors
        // read it.
        val rememberedSelectedTeam by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_selectedTeam) }
        _selectedTeam = rememberedSelectedTeam
        val rememberedSelectedId by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_selectedId) }
        _selectedId = rememberedSelectedId
        val rememberedSelectedIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedIndex) }
        _selectedIndex = rememberedSelectedIndex
        val rememberedMatchday by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_matchday) }
        _matchday = rememberedMatchday
        val rememberedPosition by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_position) }
        _position = rememberedPosition
        val rememberedAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_amount) }
        _amount = rememberedAmount
        val rememberedInput by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_input) }
        _input = rememberedInput
        val rememberedIsSubmitting by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isSubmitting) }
        _isSubmitting = rememberedIsSubmitting
        val rememberedOdds by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_odds) }
        _odds = rememberedOdds
        val rememberedIsConfirmed by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isConfirmed) }
        _isConfirmed = rememberedIsConfirmed
        val rememberedShowInfo by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showInfo) }
        _showInfo = rememberedShowInfo
        // Runs only after all eleven boxes are replaced, so whatever the base evaluation reads
        // already sees the remembered values.
        return super.Evaluate(context, options)
    }

    /**
     * Stretches to full width with leading alignment, so in infoRow the label takes the free space
     * and the value sits at the right edge.
     */
    private fun bodyText(text: String): View {
        return Text(text).font(RetroFont.body(bodyFontSize))
            .foregroundColor(TributeColors.teal)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
    }

    private fun boldText(text: String): Text {
        return Text(text).font(RetroFont.bold(bodyFontSize + 1.0))
            .foregroundColor(TributeColors.teal)
            .tracking(1.5)
    }

    private fun infoRow(label: String, value: String, color: Color): HStack {
        return HStack(spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                bodyText(label).Compose(composectx)
                Text(value).font(RetroFont.bold(bodyFontSize))
                    .foregroundColor(color)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * A button is locked when both the fixture id and the outcome match the stored pick, which
     * turns its label green. When BettingEngine.allowed returns false for this outcome and the
     * fixture's flags, the label drops to 0.4 opacity and a tap does nothing.
     */
    private fun teamButton(fixture: BettingFixture, outcome: Int, title: String, quota: Int): View {
        val allowed = BettingEngine.allowed(outcome, 0, 0, fixture.ownSide)
        val locked = selectedId == fixture.id && selectedIndex == outcome
        // The matchday and position passed here are the ones already stored, so select writes them
        // back unchanged.
        return Button(action = { if (allowed) select(fixture, outcome, matchday, position) }, label = {
            Text(title + " " + formatAmount(quota))
                .font(RetroFont.bold(buttonFontSize))
                .foregroundColor(if (locked) TributeColors.green else TributeColors.teal)
                .opacity(if (allowed) 1.0 else 0.4)
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * Clears any typed input and stores the pick, then keeps the stake only if it lies within
     * minStake..maxStake and otherwise resets it to minStake. With limits of 10 and 500, a stake of 0 or
     * 600 becomes 10, while 200 stays.
     */
    private fun select(fixture: BettingFixture, index: Int, matchday: Int, position: Int) {
        input = ""
        selectedId = fixture.id; selectedIndex = index; this.matchday = matchday; this.position = position
        val info = repository.bettingInfo()
        if (amount >= info.minStake && amount <= info.maxStake) {
            return
        }
        amount = info.minStake
    }

    private fun actionButton(title: String, handler: () -> Unit): View {
        return Button(action = handler, label = {
            Text(title).font(RetroFont.bold(buttonFontSize))
                .foregroundColor(TributeColors.white)
        })
        .buttonStyle(ButtonStyle.plain)
    }

    // MARK: - Formatting

    companion object {
        /**
         * Treats v as tenths and joins the whole part and the last digit with a comma: 125 gives
         * 12,5 and 7 gives 0,7.
         */
        fun formatAmount(v: Int): String {
            return (v / 10).toString() + "," + (v % 10).toString()
        }
    }
}
