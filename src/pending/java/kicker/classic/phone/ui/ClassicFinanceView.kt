package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Economy
import kicker.tribute.ui.GameModel
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View

/**
 * Finance screen state for one club. Every field is a State so that Evaluate can swap it for the
 * remembered instance. _screen starts at "menu".
 */
class ClassicFinanceView : View {
    var _screen: State<String> = State("menu")
    var _loanAmount: State<Int> = State(100000)
    var _loanTerm: State<Int> = State(30)
    var _loanMessage: State<String> = State("")
    var _interestMessage: State<String> = State("")
    var _depositAmount: State<Int> = State(100000)
    var _depositTerm: State<Int> = State(20)
    var _depositMessage: State<String> = State("")
    var _sharesOwned: State<Int> = State(0)
    var _stockBudget: State<Int> = State(50000)
    var _stockMessage: State<String> = State("")
    // One entry per row; -1 means nothing has been picked in that row yet.
    var _choices: State<Array<Int>> = State(arrayOf(-1, -1, -1, -1, -1, -1, -1, -1, -1))
    var _stake: State<Int> = State(5000)
    var _stakeMessage: State<String> = State("")
    var _confirmShown: State<Boolean> = State(false)
    var _infoShown: State<Boolean> = State(false)
    var _roundIndex: State<Int> = State(0)
    val club: GameModel
    val onClose: () -> Unit

    /**
     * Replaces the unscaled defaults of loan, deposit, stock budget and stake. With moneyScale 3,
     * the loan and deposit start at 300000 and the stock budget at 150000.
     */
    constructor(club: GameModel, onClose: () -> Unit) {
        this.club = club.sref()
        this.onClose = onClose
        // All amounts follow the club's money scale.
        val moneyScale = club.moneyScale
        val startAmount = 100000 * moneyScale
        _loanAmount = State(startAmount)
        _depositAmount = State(startAmount)
        _stockBudget = State(50000 * moneyScale)
        _stake = State(Economy.start(moneyScale))
    }

    val roundIndex: Int
        get() = _roundIndex.wrappedValue

    val stake: Int
        get() = _stake.wrappedValue

    val choices: Array<Int>
        get() = _choices.wrappedValue.sref({ _choices.wrappedValue = it })

    val stockBudget: Int
        get() = _stockBudget.wrappedValue

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each field is replaced by the State that rememberSaveable keeps across recompositions
        // and saved-state restores. The initial lambda runs only on first composition, so the
        // constructor's scaled values apply once. A later instance with another moneyScale keeps
        // the remembered amounts.
        val rememberedScreen by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_screen) }
        _screen = rememberedScreen
        val rememberedLoanAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_loanAmount) }
        _loanAmount = rememberedLoanAmount
        val rememberedLoanTerm by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_loanTerm) }
        _loanTerm = rememberedLoanTerm
        val rememberedLoanMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_loanMessage) }
        _loanMessage = rememberedLoanMessage
        val rememberedInterestMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_interestMessage) }
        _interestMessage = rememberedInterestMessage
        val rememberedDepositAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_depositAmount) }
        _depositAmount = rememberedDepositAmount
        val rememberedDepositTerm by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_depositTerm) }
        _depositTerm = rememberedDepositTerm
        val rememberedDepositMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_depositMessage) }
        _depositMessage = rememberedDepositMessage
        val rememberedSharesOwned by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_sharesOwned) }
        _sharesOwned = rememberedSharesOwned
        val rememberedStockBudget by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_stockBudget) }
        _stockBudget = rememberedStockBudget
        val rememberedStockMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_stockMessage) }
        _stockMessage = rememberedStockMessage
        val rememberedChoices by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Int>>, Any>) { mutableStateOf(_choices) }
        _choices = rememberedChoices
        val rememberedStake by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_stake) }
        _stake = rememberedStake
        val rememberedStakeMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_stakeMessage) }
        _stakeMessage = rememberedStakeMessage
        val rememberedConfirmShown by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_confirmShown) }
        _confirmShown = rememberedConfirmShown
        val rememberedInfoShown by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_infoShown) }
        _infoShown = rememberedInfoShown
        val rememberedRoundIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_roundIndex) }
        _roundIndex = rememberedRoundIndex
        // Runs last so that body sees every restored State rather than the constructor's fresh
        // ones.
        return super.Evaluate(context, options)
    }

    fun setLoanMessage(message: String) {
        _loanMessage.wrappedValue = message
    }

    fun setDepositMessage(message: String) {
        _depositMessage.wrappedValue = message
    }

    fun setScreen(screen: String) {
        _screen.wrappedValue = screen
    }

    fun setStakeMessage(message: String) {
        _stakeMessage.wrappedValue = message
    }

    fun setStockMessage(message: String) {
        _stockMessage.wrappedValue = message
    }

    /**
     * row must be 0 to 8, the size of _choices, and any other index fails. Tapping stores value as
     * that row's only pick. Picking another cell moves the X, and tapping the marked cell again
     * changes nothing. isSelected is read when the cell is built, not when it is tapped.
     */
    fun choiceCell(row: Int, value: Int): View {
        val isSelected = choices[row] == value
        return Button(action = { choices[row] = value }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(if (isSelected) "X" else "").Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain).frame(width = 40.0, alignment = Alignment.center)
    }

    /**
     * Only the back button is drawn. It calls onClose directly and changes none of the screen's
     * state.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            plainButton("Zur\u00fcck", onClose).Compose(composectx)
            ComposeResult.ok
        }
    }

    val loanAmount: Int
        get() = _loanAmount.wrappedValue

    val loanTerm: Int
        get() = _loanTerm.wrappedValue

    val depositAmount: Int
        get() = _depositAmount.wrappedValue

    val depositTerm: Int
        get() = _depositTerm.wrappedValue

    companion object {
        fun plainButton(title: String, action: () -> Unit): View {
            return Button(action = action, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(title).Compose(composectx)
                    ComposeResult.ok
                }
            }).buttonStyle(ButtonStyle.plain)
        }

        /**
         * Two plain buttons side by side, 10 pt apart, with a 16 pt inset on both sides.
         */
        fun buttonRow(leftTitle: String, rightTitle: String, leftAction: () -> Unit, rightAction: () -> Unit): View {
            return HStack(spacing = 10.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    plainButton(leftTitle, leftAction).Compose(composectx)
                    plainButton(rightTitle, rightAction).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.horizontal, 16.0)
        }

        /**
         * 40 pt wide and centred, the same frame as choiceCell, so a label row lines up with a row
         * of cells.
         */
        fun gridLabel(text: String): View {
            return Text(text).font(RetroFont.bold(16.0))
                .foregroundColor(Color.retroHighlight)
                .frame(width = 40.0, alignment = Alignment.center)
        }
    }
}
