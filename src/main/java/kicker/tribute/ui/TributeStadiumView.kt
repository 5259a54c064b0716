/*
 * Runs the stadium screen: a ticket-income row stays on top, and below it either a menu of four
 * actions or the page of the chosen action. Choosing a row sets count, and Weiter copies that
 * row's key from menuOptions into mode and clears the input state through resetInput; Zurück on
 * the way back does the same. The expand and shrink pages walk inputMode from input to confirm to
 * done, with step clamping the requested places, while prices and cancel call straight into
 * LeagueState. All eight State holders are swapped for remembered ones in Evaluate before body
 * runs.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.count
import skip.lib.infinity
import skip.lib.joined
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.Alignment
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
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Stadion-Seite im gleichen Design wie die anderen Tribute-Seiten.
class TributeStadiumView : View {
    companion object {
        private val panelColor get() = Color(red = 0.059, green = 0.086, blue = 0.078)
    }

    private var mode: String
        get() = _mode.wrappedValue
        set(newValue) {
            _mode.wrappedValue = newValue
        }
    /**
     * Starts at menu; every other value it takes is one of the element0 keys of menuOptions, and
     * actionPage branches on those keys.
     */
    private var _mode: State<String> = State("menu")
    private var amount: Int
        get() = _amount.wrappedValue
        set(newValue) {
            _amount.wrappedValue = newValue
        }
    /**
     * Requested change in standing places on the expand and shrink pages, kept by step between 0
     * and its computed limit.
     */
    private var _amount: State<Int> = State(0)
    private var count: Int
        get() = _count.wrappedValue
        set(newValue) {
            _count.wrappedValue = newValue
        }
    /**
     * Serves two roles. On the menu it is the highlighted row; on the expand and shrink pages it
     * is the requested change in seats. Weiter reads it as a row index before resetInput sets it
     * to 0.
     */
    private var _count: State<Int> = State(0)
    private var inputMode: String
        get() = _inputMode.wrappedValue
        set(newValue) {
            _inputMode.wrappedValue = newValue
        }
    /**
     * Moves from input to confirm to done on the expand and shrink pages; resetInput puts it back
     * to input.
     */
    private var _inputMode: State<String> = State("input")
    private var page: Int
        get() = _page.wrappedValue
        set(newValue) {
            _page.wrappedValue = newValue
        }
    private var _page: State<Int> = State(0)
    private var text: String
        get() = _text.wrappedValue
        set(newValue) {
            _text.wrappedValue = newValue
        }
    private var _text: State<String> = State("")
    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    /**
     * On the cancel page it marks that work was cancelled; on the confirm page it shows that text
     * holds an error.
     */
    private var _busy: State<Boolean> = State(false)
    private var toggle: Boolean
        get() = _toggle.wrappedValue
        set(newValue) {
            _toggle.wrappedValue = newValue
        }
    /**
     * Chooses which row the + and - buttons change: false for standing places, true for seats.
     * resetInput leaves it alone, so the last choice carries over to the next expand or shrink
     * page.
     */
    private var _toggle: State<Boolean> = State(false)
    private val debounceMillis = 1000

    /**
     * element0 is the key written into mode and element1 the label shown in the menu; list order
     * gives the row index that count selects.
     */
    val menuOptions: Array<Tuple2<String, String>> = arrayOf(Tuple2("expand", "Vergrössern"), Tuple2("shrink", "Verkleinern"), Tuple2("cancel", "Arbeiten abbrechen"), Tuple2("prices", "Eintrittspreise"))

    private val viewModel: LeagueState
    private val onFinish: () -> Unit

    constructor(viewModel: LeagueState, onFinish: () -> Unit) {
        this.viewModel = viewModel.sref()
        this.onFinish = onFinish
    }

    /// Zeile mit Beschriftung und Wert, getrennt durch eine Linie rechts.
    fun infoRow(label: String, value: String, color: Color): View {
        // Puts the label in the given colour above the value in plain colour, stretched to full
        // width and padded. The overlay draws a 1-point line at 20% accent opacity along the
        // trailing edge only.
        val stack = VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.bold(15.0)).foregroundColor(color).Compose(composectx)
                Text(value).font(RetroFont.body(15.0)).foregroundColor(TributeColors.plainColor).Compose(composectx)
                ComposeResult.ok
            }
        }
        val view = stack.frame(maxWidth = Double.infinity, alignment = Alignment.leading).padding(Edge.Set.horizontal, 22.0).padding(Edge.Set.vertical, 16.0)
        return view.overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.2)).frame(width = 1.0), Alignment.trailing)
    }

    /// Gerahmtes Symbol in der Hervorhebungsfarbe.
    fun badge(symbol: String): View {
        // The symbol sits centred in a fixed 64 by 60 frame with a 2-point border, both in the
        // highlight colour.
        val color = TributeColors.highlightColor
        return Text(symbol).font(RetroFont.bold(30.0)).foregroundColor(color).frame(width = 64.0, height = 60.0).overlay(
            Rectangle().stroke(color, lineWidth = 2.0)
        )
    }

    /// Beschriftung und Wert in einer Zeile.
    fun labeledValue(label: String, value: String, isSelected: Boolean): View {
        // The Spacer pushes the value to the trailing edge, and both texts switch to the highlight
        // colour together when isSelected is true. menuPanel passes an empty value, so its rows
        // show only the label.
        return HStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).foregroundColor(if (isSelected) TributeColors.highlightColor else TributeColors.plainColor).Compose(composectx)
                Spacer().Compose(composectx)
                Text(value).foregroundColor(if (isSelected) TributeColors.highlightColor else TributeColors.plainColor).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.bold(24.0))
    }

    /// Zahl mit Punkten als Tausendertrennzeichen, z. B. 12.500.
    fun formattedNumber(value: Int): String {
        // Works on the absolute value and adds the sign back at the end.
        var remaining = value
        val isNegative = remaining < 0
        if (isNegative) {
            remaining = -remaining
        }
        // Zero must return here because the loop below would not run and joining no groups would
        // give an empty string.
        if (remaining == 0) {
            return "0"
        }
        val groups = arrayOf<String>()
        // Splits off three digits per pass from the right, and every group except the most
        // significant is zero-padded to three digits. For 1005, 5 is padded to 005, then 1
        // follows, and the reversed join reads 1.005; 12500 gives 12.500 and -2500 gives -2.500.
        while (remaining > 0) {
            val group = remaining % 1000
            remaining /= 1000
            if (remaining > 0) {
                var padded = group.toString()
                while (padded.count < 3) {
                    padded = "0" + padded
                }
                groups.append(padded)
                continue
            }
            groups.append(group.toString())
        }
        val joined = groups.reversed().joined(".")
        return if (isNegative) "-" + joined else joined
    }

    /// Gemeinsames Auswahlpanel mit Titel und Optionen.
    fun menuPanel(title: String, options: Array<String>, selectedIndex: Int, onSelect: (Int) -> Unit): View {
        // Each option becomes a tappable row that reports its own index to onSelect; a
        // selectedIndex of -1 or any other value outside the options highlights no row. The panel
        // is padded, stretched to full width, filled with panelColor and framed by a 1-point
        // accent border at 30% opacity.
        val view = VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title).font(RetroFont.bold(24.0)).foregroundColor(TributeColors.accentColor).Compose(composectx)
                ForEach(0 until options.count) { index ->
                    labeledValue(options[index], "", index == selectedIndex).onTapGesture { onSelect(index) }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.padding(24.0).frame(maxWidth = Double.infinity, alignment = Alignment.topLeading).background(panelColor as ShapeStyle)
        return view.overlay(
            Rectangle().stroke(TributeColors.accentColor.opacity(0.3), lineWidth = 1.0)
        )
    }

    /// Setzt die Eingabe auf den Anfang zurück.
    fun resetInput() {
        // Clears everything the action pages write except mode and toggle. body calls it on each
        // switch between the menu and an action page, so a page always opens on its input step
        // with zero counts.
        amount = 0
        count = 0
        inputMode = "input"
        page = 0
        text = ""
        busy = false
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Same pattern for all eight holders: rememberSaveable keeps each State across
        // recomposition and saved-state restore. The backing field is pointed at the kept holder
        // before super.Evaluate builds body.
        val rememberedMode by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_mode) }
        _mode = rememberedMode
        val rememberedAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_amount) }
        _amount = rememberedAmount
        val rememberedCount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_count) }
        _count = rememberedCount
        val rememberedInputMode by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_inputMode) }
        _inputMode = rememberedInputMode
        val rememberedPage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_page) }
        _page = rememberedPage
        val rememberedText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_text) }
        _text = rememberedText
        val rememberedBusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedBusy
        val rememberedToggle by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_toggle) }
        _toggle = rememberedToggle
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 22.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    infoRow("Einnahmen", formattedNumber(viewModel.lastMatchdayFinanceReport()?.ticketIncome ?: 0), TributeColors.positiveColor).Compose(composectx)
                    if (mode == "menu") {
                        // The menu's highlight is count itself, and a tap only moves it; the page
                        // changes only on Weiter.
                        menuPanel("Stadion", menuOptions.map { it.element1 }, count) { index -> count = index }.Compose(composectx)
                        // Weiter opens the highlighted row's page; the input starts afresh there.
                        TributeButton("Weiter") { mode = menuOptions[count].element0; resetInput() }.Compose(composectx)
                        TributeButton("Zurück") { onFinish() }.Compose(composectx)
                    } else {
                        actionPage().Compose(composectx)
                        // Returning resets the input, so count is 0 again and the menu opens with
                        // its first row highlighted.
                        TributeButton("Zurück") { mode = "menu"; resetInput() }.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /// Seite der gewählten Menüzeile: Preise, Abbruch, oder Aus- bzw. Rückbau in drei Schritten.
    fun actionPage(): View {
        // Every mode except shrink counts as expanding; only the expand and shrink pages read it.
        val expanding = mode != "shrink"
        val capacity = viewModel.stadiumCapacity
        return ComposeBuilder { composectx: ComposeContext ->
            when {
                mode == "prices" -> {
                    val ladder = viewModel.ticketPriceLadder.sref()
                    val prices = viewModel.ticketPrices
                    // firstIndex finds the current standing price on the ladder; a price not on
                    // the ladder gives -1, so no row is highlighted. Tapping a row sets that
                    // ladder price directly, with no confirm step.
                    menuPanel("Stehplätze", ladder.map { formattedNumber(it) }, ladder.firstIndex(of = prices.first) ?: -1) { index -> viewModel.setStandingPrice(ladder[index]) }.Compose(composectx)
                    menuPanel("Sitzplätze", ladder.map { formattedNumber(it) }, ladder.firstIndex(of = prices.second) ?: -1) { index -> viewModel.setSeatingPrice(ladder[index]) }.Compose(composectx)
                }
                mode == "cancel" -> {
                    val hasPending = !viewModel.pendingExpansions.isEmpty
                    // busy is tested first, so after a cancel the aborted message stays even when
                    // hasPending has turned false.
                    Text(if (busy) "Die Umbauarbeiten wurden abgebrochen." else if (hasPending) "Stadionarbeiten abbrechen?" else "Im Stadion werden momentan keine Umbauten vorgenommen.").font(RetroFont.bold(22.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                    if (hasPending) {
                        TributeButton("Abbrechen") { viewModel.cancelStadiumWork(); busy = true }.Compose(composectx)
                    }
                }
                inputMode == "done" -> {
                    // page holds the week count from the booked cost; 1 takes the singular
                    // sentence and every other value the plural.
                    Text(if (page == 1) "Die Umbauten werden voraussichtlich in einer Woche beendet sein." else "Die Umbauten werden voraussichtlich in ${page} Wochen beendet sein.").font(RetroFont.bold(22.0)).foregroundColor(TributeColors.positiveColor).Compose(composectx)
                }
                inputMode == "confirm" -> {
                    val cost = viewModel.stadiumBuildCost(amount, count, expanding)
                    // Shrinking never goes below zero places.
                    labeledValue("Stehplätze", formattedNumber(if (expanding) capacity.first + amount else max(0, capacity.first - amount)), false).Compose(composectx)
                    labeledValue("Sitzplätze", formattedNumber(if (expanding) capacity.second + count else max(0, capacity.second - count)), false).Compose(composectx)
                    labeledValue("Kosten", formattedNumber(cost.cost), false).Compose(composectx)
                    labeledValue("Bauzeit (Wochen)", cost.weeks.toString(), false).Compose(composectx)
                    if (busy) {
                        Text(text).font(RetroFont.bold(22.0)).foregroundColor(TributeColors.red).Compose(composectx)
                    }
                    // The repository refuses when the capital does not cover the first rate.
                    TributeButton("Bauen") {
                        // A refused booking keeps the page on confirm and shows the text; on
                        // success page takes the weeks for the done message.
                        if (!viewModel.bookStadiumExpansion(amount, count, expanding)) {
                            text = "Nicht genug Kapital für die Wochenrate."
                            busy = true
                        } else {
                            page = cost.weeks
                            inputMode = "done"
                        }
                    }.Compose(composectx)
                }
                else -> {
                    // toggle picks the row that + and - change: standing places, or seats when set.
                    val room = max(0, 100000 - capacity.first - capacity.second - amount - count)
                    // The maximum passed here uses the same formula as the clamp in step.
                    // Expanding allows the current value plus the free room under 100000 total
                    // places, and shrinking allows up to the current capacity of that kind.
                    valueRow(if (expanding) "Stehplatzausbau" else "Stehplatzabbau", amount, 0, if (expanding) amount + room else capacity.first, !toggle).onTapGesture { toggle = false }.Compose(composectx)
                    valueRow(if (expanding) "Sitzplatzausbau" else "Sitzplatzabbau", count, 0, if (expanding) count + room else capacity.second, toggle).onTapGesture { toggle = true }.Compose(composectx)
                    HStack(spacing = 16.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            TributeButton("-") { step(-1000, expanding) }.Compose(composectx)
                            TributeButton("+") { step(1000, expanding) }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // Weiter appears only once at least one place is requested, so the confirm
                    // step never sees a zero change.
                    if (amount + count > 0) {
                        TributeButton("Weiter") { inputMode = "confirm" }.Compose(composectx)
                    }
                }
            }
            ComposeResult.ok
        }
    }

    /// Ändert die gewählte Zeile um delta, begrenzt auf 0 und die Kapazität (Rückbau) bzw. 100.000 Plätze (Ausbau).
    fun step(delta: Int, expanding: Boolean) {
        val capacity = viewModel.stadiumCapacity
        // room is the space left under 100000 total places after current capacity and both
        // requested changes. With capacity 60000 and 38000 and 1000 standing places requested,
        // room is 1000, so + takes standing to 2000; a further + leaves it there because room is
        // then 0.
        val room = max(0, 100000 - capacity.first - capacity.second - amount - count)
        // Shrinking caps a change at the current capacity of that kind, and the outer max keeps it
        // at 0 or more: 500 minus 1000 stays 0.
        if (toggle) {
            count = max(0, min(count + delta, if (expanding) count + room else capacity.second))
        } else {
            amount = max(0, min(amount + delta, if (expanding) amount + room else capacity.first))
        }
    }

    /// Zeile mit Beschriftung und formatiertem Zahlenwert.
    fun valueRow(label: String, value: Int, minimum: Int, maximum: Int, isSelected: Boolean): View {
        return HStack(spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).foregroundColor(TributeColors.plainColor).Compose(composectx)
                Spacer().Compose(composectx)
                Text(formattedNumber(value)).foregroundColor(if (isSelected) TributeColors.highlightColor else TributeColors.plainColor).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.bold(22.0))
    }

    private val currentAmount: Int
        get() = amount

    private val currentMode: String
        get() = mode

    private val currentCount: Int
        get() = count
}
