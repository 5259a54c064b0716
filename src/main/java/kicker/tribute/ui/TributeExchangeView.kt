/*
 * Builds a buy-and-sell screen over a LeagueState, showing investment kinds, holdings rows, a
 * summary column and buttons that submit orders. UI state lives in private State fields read
 * through properties. Evaluate rebinds every one of them to saved storage before super.Evaluate
 * renders body, so the content classes always read restored values. body hands off to
 * ExchangeBodyContent, and the row, button and label builders are called back by content classes
 * that receive this view. The compact flag scales row height and font size, and the companion
 * supplies shared formatting, colors and per-kind styles.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.InvestmentKind
import skip.lib.Task
import skip.lib.abs
import skip.lib.infinity
import skip.lib.max
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class TributeExchangeView(
    exchange: LeagueState,
    compact: Boolean
): View {
    companion object {
        fun backgroundColor(): Color {
            return Color(0.055, 0.082, 0.078)
        }

        // Formats a value given in tenths of a percent, e.g. -25 -> "−2,5 %".
        fun formatPercent(tenths: Int): String {
            // tenths of 7 gives "+0,7 %" and 0 gives "+0,0 %", because zero takes the plus sign.
            // The fraction is always one digit, since it is a remainder of 10, and the minus is
            // U+2212, not a hyphen.
            val absoluteValue = abs(tenths)
            val wholePart = absoluteValue / 10
            val fractionPart = absoluteValue % 10
            val sign = if (tenths >= 0) "+" else "−"
            return "$sign$wholePart,$fractionPart %"
        }

        /**
         * The when has no else branch, so every InvestmentKind must map to a style here or the
         * code will not compile. Each style carries a number, a color and two labels.
         */
        fun styleFor(kind: InvestmentKind): InvestmentStyle = when (kind) {
            InvestmentKind.fixedDeposit -> InvestmentStyle(1, TributeColors.green, "SICHER", "FEST")
            InvestmentKind.clubBond -> InvestmentStyle(2, TributeColors.amber, "MITTEL", "ANL")
            InvestmentKind.clubShares -> InvestmentStyle(3, Color(1.0, 0.55, 0.0), "HOCH", "AKT")
            InvestmentKind.turbo -> InvestmentStyle(5, TributeColors.red, "SPEKULATIV", "TURBO")
        }

        fun actionButton(title: String, action: () -> Unit): View {
            // Wraps the button in a full-width centered frame, so it stretches across whatever
            // container holds it.
            return ExchangeActionButton(title, action).frame(maxWidth = Double.infinity, alignment = Alignment.center)
        }
    }

    @JvmField internal var _depot: State<DepotKind> = State(DepotKind.depot)

    @JvmField internal var _visibleCount: State<Int> = State(17)

    @JvmField internal var _sellMode: State<Boolean> = State(false)

    @JvmField internal var _pendingBuyRequest: State<Any?> = State(null)

    @JvmField internal var _searchText: State<String> = State("")

    @JvmField internal var _showDetails: State<Boolean> = State(false)

    @JvmField internal var _verticalScrollOffset: State<Int> = State(0)

    @JvmField internal var _isBusy: State<Boolean> = State(false)

    @JvmField internal var _showRules: State<Boolean> = State(false)

    // The last order's outcome: the engine's refusal or the order's message.
    private var _orderMessage: State<String> = State("")

    val exchange: LeagueState = exchange.sref()

    val compact: Boolean = compact

    /**
     * Starts at the larger of the minimum order and a tenth of the capital. With capital 1000 and
     * minimumOrder 50 that is 100, but with capital 300 it is max(50, 30) = 50. It is computed
     * once from exchangeInfo at construction.
     */
    @JvmField internal var _maxValue: State<Int> = exchange.exchangeInfo().let { info -> State(max(info.minOrder, info.capital / 10)) }

    val depot: DepotKind
        get() = _depot.wrappedValue

    var maxValue: Int
        get() = _maxValue.wrappedValue
        set(newValue) {
            _maxValue.wrappedValue = newValue
        }

    val visibleCount: Int
        get() = _visibleCount.wrappedValue

    val sellMode: Boolean
        get() = _sellMode.wrappedValue

    var searchText: String
        get() = _searchText.wrappedValue
        set(newValue) {
            _searchText.wrappedValue = newValue
        }

    var orderMessage: String
        get() = _orderMessage.wrappedValue
        set(newValue) {
            _orderMessage.wrappedValue = newValue
        }

    var isBusy: Boolean
        get() = _isBusy.wrappedValue
        set(newValue) {
            _isBusy.wrappedValue = newValue
        }

    val rowHeight: Double
        get() = if (compact) 15.0 else 17.0

    val fontSize: Double
        get() = if (compact) 13.0 else 14.0

    /** The boxed title's size (TitleLabel), a step under fontSize. */
    fun smallFontSize(): Double = if (compact) 11.0 else 12.0

    fun modeButton(selling: Boolean): View {
        // A mode button is drawn as selected when sellMode matches its own selling flag. Sell uses
        // red and buy uses green.
        val isSelected = sellMode == selling
        val color = if (selling) TributeColors.red else TributeColors.green
        return Button({ _sellMode.wrappedValue = selling }, ModeButtonLabel(selling, this, isSelected, color, 0)).buttonStyle(ButtonStyle.plain)
    }

    // Restores the saved @State values when the view is recomposed.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // rememberSaveable matches saved values by call position, so these calls must keep their
        // order and count. Each initializer wraps the current field, so first composition keeps
        // the constructor defaults. All the fields must be rebound before super.Evaluate builds
        // the body that reads them.
        _depot = rememberSaveable(stateSaver = context.stateSaver as Saver<State<DepotKind>, Any>) { mutableStateOf(_depot) }.value
        _maxValue = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_maxValue) }.value
        _visibleCount = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_visibleCount) }.value
        _sellMode = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_sellMode) }.value
        _pendingBuyRequest = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Any?>, Any>) { mutableStateOf(_pendingBuyRequest) }.value
        _searchText = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_searchText) }.value
        _showDetails = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showDetails) }.value
        _verticalScrollOffset = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_verticalScrollOffset) }.value
        _isBusy = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isBusy) }.value
        _showRules = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showRules) }.value
        _orderMessage = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_orderMessage) }.value
        return super.Evaluate(context, options)
    }

    fun labelText(text: String): View {
        return Text(text).font(RetroFont.body(fontSize)).foregroundColor(TributeColors.accentColor).frame(maxWidth = Double.infinity, alignment = Alignment.leading)
    }

    fun valueRow(label: String, value: String, color: Color): HStack {
        return HStack(spacing = 8.0, content = { ->
            ComposeBuilder { composectx: ComposeContext ->
                labelText(label).Compose(composectx)
                Text(value).font(RetroFont.bold(fontSize)).foregroundColor(color).Compose(composectx)
                ComposeResult.ok
            }
        })
    }

    fun summaryColumn(info: ExchangeInfo): VStack {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 3.0, content = SummaryColumnContent(info, this, 1))
    }

    fun submitOrder(order: ExchangeOrder, message: String) {
        // isBusy is set before the Task is created, so any call made while it is still true
        // returns without starting a second order. The operation runs on the main actor and is
        // built from this view, the order and the message.
        if (isBusy) {
            return
        }

        isBusy = true
        Task(isMainActor = true) { ->
            orderMessage = exchange.exchangeExecuteAsync(order) ?: message
            isBusy = false
        }
    }

    fun signedMoney(amount: Int): String {
        val text: String
        val sign: String
        // Formats the absolute amount through exchange.money and prefixes the sign. For example,
        // −500 becomes "−" plus money(500), and zero is shown with "+".
        if (amount >= 0) {
            text = exchange.money(amount)
            sign = "+"
        } else {
            text = exchange.money(-amount)
            sign = "−"
        }
        return sign + text
    }

    // Opening the exchange loads its snapshot once (FinanceActions' detail load).
    override fun body(): View {
        return ComposeBuilder(ExchangeBodyContent(this, 0)).onAppear(FinanceActions(this, 10) as () -> Unit)
    }

    fun holdingsRow(info: ExchangeInfo, index: Int): HStack {
        // The holdings step uses a twentieth of the capital, half the share used for maxValue.
        // With capital 1000 and minimumOrder 30 it is 50, but with capital 400 it is max(30, 20) =
        // 30.
        val step = max(info.minOrder, info.capital / 20)
        return HStack(spacing = 10.0, content = HoldingsRowContent(this, info, step, index, 0))
    }

    fun investmentButton(kind: InvestmentKind, name: String, yieldText: String, amountText: String, target: DepotKind): View {
        val style = styleFor(kind)
        // Tapping selects target through DepotSelectAction. The label shows the per-kind style
        // from styleFor.
        return Button(DepotSelectAction(this, target, 1), InvestmentButtonLabel(name, this, style, yieldText, amountText, 0)).buttonStyle(ButtonStyle.plain)
    }

    fun textButton(title: String, disabled: Boolean, action: () -> Unit): View {
        return Button(action, kicker.classic.phone.ui.TextButtonLabel(title, this, disabled, 10)).buttonStyle(ButtonStyle.plain)
    }
}
