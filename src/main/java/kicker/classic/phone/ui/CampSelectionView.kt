/*
 * Runs the classic phone stadium screen. The section state picks the panel: the capacity menu,
 * building or demolition, cancelling works, or ticket prices. Menu buttons switch panels only
 * through open, which clears every input first. Building and demolition move through three steps:
 * input (steppers in 1000-place steps), confirm (costs from session.stadiumBuildCost) and done
 * (after session.bookStadiumExpansion succeeds). Evaluate swaps every State for a rememberSaveable
 * copy before body runs, so the section, step and counts survive recomposition.
 * CampSelectionAction drives the cancel panel's buttons from outside, through open and
 * _showConfirm.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.FinanceEngine
import kicker.tribute.ui.GameSession
import skip.lib.abs
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

// CampSelectionView is missing from the first commit: written from its callers (SoloStadiumView's phone body,
// the stadium screen's lowered pieces ScoutOutcomeQueued / StadiumBuildComposer / SoloHubSeatingContent): the
// classic phone stadium screen. Menu (expand, shrink, cancel works, ticket prices), then for expand/shrink an
// input of standing (campIndex) and seated (selectedCount) places, a cost summary and the booking.
class CampSelectionView: View {
    /**
     * All capacity, cost, price and booking data is read from this session, and every change is
     * made through it.
     */
    val session: GameSession
    /**
     * Called by the menu's "Zurück" to leave the screen.
     */
    val onDone: () -> Unit
    /**
     * Holds "menu", "expand", "shrink", "cancel" or "prices". Any other value shows the menu.
     */
    var section: State<String> = State("menu")
    /**
     * Holds "input", "confirm" or "done" within expand or shrink. Any other value shows the input
     * form.
     */
    var step: State<String> = State("input")
    /**
     * Standing places to add or remove. The stepper moves it by 1000, kept within 0 and its limit.
     */
    var campIndexState: State<Int> = State(0)
    /**
     * Seated places to add or remove, stepped the same way as campIndexState.
     */
    var selectedCountState: State<Int> = State(0)
    /**
     * Duration copied at booking, so the "done" text shows the weeks quoted on the summary.
     */
    var expansionWeeks: State<Int> = State(0)
    /**
     * Error text shown under the summary. Both open and the summary's "Zurück" clear it.
     */
    var status: State<String> = State("")
    /**
     * Set true by CampSelectionAction after works are cancelled. open resets it to false.
     */
    var _showConfirm: State<Boolean> = State(false)

    constructor(session: GameSession, onDone: () -> Unit) {
        this.session = session.sref()
        this.onDone = onDone
    }

    val campIndex: Int get() = campIndexState.wrappedValue
    val selectedCount: Int get() = selectedCountState.wrappedValue

    /**
     * Reads the same value as campIndex.
     */
    fun standingSeatCount(): Int = campIndex
    /**
     * Reads the same value as selectedCount.
     */
    fun seatedSeatCount(): Int = selectedCount

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Compose keys each rememberSaveable call by its position, so these seven calls must keep
        // their order and must not be made conditional.
        section = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(section) }.value
        step = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(step) }.value
        campIndexState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(campIndexState) }.value
        selectedCountState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(selectedCountState) }.value
        expansionWeeks = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(expansionWeeks) }.value
        status = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(status) }.value
        _showConfirm = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showConfirm) }.value
        // body runs inside super.Evaluate, after the fields above hold their saved State objects.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("STADION").retroLabel().Compose(composectx)
                    when (section.wrappedValue) {
                        "expand" -> build(true).Compose(composectx)
                        "shrink" -> build(false).Compose(composectx)
                        "cancel" -> cancelWorks().Compose(composectx)
                        "prices" -> prices().Compose(composectx)
                        else -> menu().Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.screenBackground).Compose(composectx)
        }
    }

    /**
     * Both counts, the step, the status and the confirm flag are cleared before the section
     * changes. Because of this, every build or demolition starts at 0/0 on the input step, even
     * right after a booking.
     */
    fun open(value: String) {
        campIndexState.wrappedValue = 0
        selectedCountState.wrappedValue = 0
        step.wrappedValue = "input"
        status.wrappedValue = ""
        _showConfirm.wrappedValue = false
        section.wrappedValue = value
    }

    /**
     * In capacity, first is the standing places and second is the seated places. The total row is
     * amber, the other two rows red.
     */
    private fun menu(): View = ComposeBuilder { composectx: ComposeContext ->
        val capacity = session.stadiumCapacity
        VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) {
            ComposeBuilder { composectx: ComposeContext ->
                infoRow("Stehplätze", "${capacity.first}", false).Compose(composectx)
                infoRow("Sitzplätze", "${capacity.second}", false).Compose(composectx)
                infoRow("Plätze insg.", "${capacity.first + capacity.second}", true).Compose(composectx)
                ComposeResult.ok
            }
        }.padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 12.0).Compose(composectx)
        plainButton("Stadion vergr\u00f6ssern") { open("expand") }.Compose(composectx)
        plainButton("Stadion verkleinern") { open("shrink") }.Compose(composectx)
        plainButton("Stadionarbeiten abbrechen") { open("cancel") }.Compose(composectx)
        plainButton("Eintrittspreise festlegen") { open("prices") }.Compose(composectx)
        Spacer(0.0).Compose(composectx)
        // The only way out of the screen. Every other button stays inside it.
        TextButton("Zurück", onDone).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
        ComposeResult.ok
    }

    // Input form, cost summary ("confirm") and result ("done") of a stadium build or demolition.
    private fun build(expanding: Boolean): View = ComposeBuilder { composectx: ComposeContext ->
        val capacity = session.stadiumCapacity
        when (step.wrappedValue) {
            "done" -> {
                val weeks = expansionWeeks.wrappedValue
                // Uses a singular sentence for exactly one week.
                Text(if (weeks == 1) "Die Umbauten werden voraussichtlich in einer Woche beendet sein." else "Die Umbauten werden voraussichtlich in $weeks Wochen beendet sein.")
                    .font(RetroFontHolder.bold(18.0)).foregroundColor(AppColors.GREEN).multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 30.0).padding(Edge.Set.vertical, 24.0).Compose(composectx)
                // Going through open("menu") clears the counts and the step, so the next build
                // starts fresh.
                TextButton("Weiter") { open("menu") }.frame(maxWidth = 220.0).Compose(composectx)
            }
            "confirm" -> {
                // Recomputed on every render from the current counts. cost gives the total, weeks
                // the duration and upfrontPayment the weekly charge.
                val cost = session.stadiumBuildCost(campIndex, selectedCount, expanding)
                // Demolition is clamped at 0. For example, 5000 standing minus 6000 shows 0 rather
                // than -1000.
                val standing = if (expanding) capacity.first + campIndex else max(0, capacity.first - campIndex)
                val seats = if (expanding) capacity.second + selectedCount else max(0, capacity.second - selectedCount)
                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        seatRow("Stehplätze", capacity.first, campIndex, standing, expanding).Compose(composectx)
                        seatRow("Sitzplätze", capacity.second, selectedCount, seats, expanding).Compose(composectx)
                        seatRow("Plätze insg.", capacity.first + capacity.second, campIndex + selectedCount, standing + seats, expanding).Compose(composectx)
                        infoRow("Kosten insg.", FinanceEngine.formatMoney(cost.cost, session.currencyLabel), true).Compose(composectx)
                        infoRow("Umbaudauer", if (cost.weeks == 1) "1 Woche" else "${cost.weeks} Wochen", true).Compose(composectx)
                        infoRow("wöchentl. Belastung", FinanceEngine.formatMoney(cost.upfrontPayment, session.currencyLabel), false).Compose(composectx)
                        if (!status.wrappedValue.isEmpty()) {
                            Text(status.wrappedValue).foregroundColor(AppColors.RED).Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.horizontal, 20.0).Compose(composectx)
                Spacer(0.0).Compose(composectx)
                HStack(spacing = 16.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        TextButton("Zurück") { step.wrappedValue = "input"; status.wrappedValue = "" }.Compose(composectx)
                        TextButton("Bauen") { book(expanding) }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.vertical, 14.0).Compose(composectx)
            }
            else -> {
                // Building is bounded by 100.000 places in all, demolition by the places there are.
                val room = max(0, 100000 - capacity.first - capacity.second - campIndex - selectedCount)
                // Demolition is limited by the standing places there are; building by the current
                // count plus room.
                stepperRow(if (expanding) "Stehplatzausbau" else "Stehplatzabbau", campIndex, if (expanding) campIndex + room else capacity.first) { campIndexState.wrappedValue = it }.Compose(composectx)
                stepperRow(if (expanding) "Sitzplatzausbau" else "Sitzplatzabbau", selectedCount, if (expanding) selectedCount + room else capacity.second) { selectedCountState.wrappedValue = it }.Compose(composectx)
                Spacer(0.0).Compose(composectx)
                HStack(spacing = 16.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        TextButton("Zurück") { open("menu") }.Compose(composectx)
                        // Moves on to the summary even when both counts are 0.
                        TextButton("Weiter") { step.wrappedValue = "confirm" }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.vertical, 14.0).Compose(composectx)
            }
        }
        ComposeResult.ok
    }

    // Books through the game core; a refused booking keeps the summary with the reason.
    fun book(expanding: Boolean) {
        // The duration is read before the booking call, so the "done" text shows the weeks from
        // the summary that was confirmed.
        val weeks = session.stadiumBuildCost(campIndex, selectedCount, expanding).weeks
        // A false result leaves the step on "confirm" and shows the reason there.
        if (session.bookStadiumExpansion(campIndex, selectedCount, expanding)) {
            expansionWeeks.wrappedValue = weeks
            step.wrappedValue = "done"
        } else {
            status.wrappedValue = "Nicht genug Kapital für die Wochenrate."
        }
    }

    // The first commit's panel: StadiumExpansionView's summary of the first pending works and its Zurück/Abbrechen row.
    @Suppress("UNCHECKED_CAST")
    private fun cancelWorks(): View = VStack(spacing = 22.0, content = PendingExpansionRow(session.pendingExpansions.first.sref(), this) as () -> View)

    /**
     * The ladder lists the selectable prices. In current, first is the standing price and second
     * the seated price.
     */
    private fun prices(): View = ComposeBuilder { composectx: ComposeContext ->
        val ladder = session.ticketPriceLadder.sref()
        val current = session.ticketPrices
        ScrollView {
            ComposeBuilder { composectx: ComposeContext ->
                HStack(alignment = skip.ui.VerticalAlignment.top, spacing = 12.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        priceColumn("Stehplätze", ladder, current.first) { session.setStandingPrice(it) }.Compose(composectx)
                        priceColumn("Sitzplätze", ladder, current.second) { session.setSeatingPrice(it) }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(12.0).Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        TextButton("Zurück") { open("menu") }.frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Shows one button per ladder price and highlights the one equal to current. Rows are keyed by
     * the price itself, so duplicate prices would share an id.
     */
    private fun priceColumn(title: String, ladder: skip.lib.Array<Int>, current: Int, onSelect: (Int) -> Unit): View {
        return VStack(spacing = 6.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(title).font(RetroFontHolder.bold(14.0)).foregroundColor(AppColors.TEAL).Compose(composectx)
                ForEach(ladder, { it }) { price ->
                    plainButton("$price ${session.currencyLabel}", price == current) { onSelect(price) }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity)
    }

    companion object {
        /**
         * The label is a ButtonConfig that gets the highlight flag. The plain style keeps the
         * default button look off it.
         */
        fun plainButton(title: String, highlighted: Boolean = false, action: () -> Unit): View {
            return Button(action = action, label = { ButtonConfig(title, highlighted) }).buttonStyle(ButtonStyle.plain).padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 4.0)
        }

        /**
         * The fixed 36x32 frame gives "-" and "+" the same tap area.
         */
        fun stepperLabel(text: String): View {
            return Text(text).font(RetroFontHolder.bold(18.0)).foregroundColor(AppColors.AMBER).frame(width = 36.0, height = 32.0)
        }

        // Current places, the change and the places after the works.
        fun seatRow(label: String, current: Int, delta: Int, after: Int, enlarged: Boolean): View {
            // For current 20000, delta 5000, after 25000 and enlarged, this shows "20000 +5000 =
            // 25000". Demolition shows "-" instead.
            return HStack(spacing = 6.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(label).foregroundColor(AppColors.TEAL).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                    Text("$current ${if (enlarged) "+" else "-"}$delta = $after").foregroundColor(AppColors.WHITE).Compose(composectx)
                    ComposeResult.ok
                }
            }.font(RetroFontHolder.bold(14.0))
        }

        /**
         * The value is amber when highlighted, otherwise red. The label is always teal and takes
         * the leading width.
         */
        fun infoRow(label: String, text: String, highlighted: Boolean): View {
            return HStack(spacing = 6.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(label).foregroundColor(AppColors.TEAL).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                    Text(text).foregroundColor(if (highlighted) AppColors.AMBER else AppColors.RED).Compose(composectx)
                    ComposeResult.ok
                }
            }.font(RetroFontHolder.bold(14.0))
        }
    }

    // A value with "-" and "+" buttons changing it by 1.000 places, kept within 0...limit.
    private fun stepperRow(title: String, value: Int, limit: Int, onChange: (Int) -> Unit): View {
        return HStack(spacing = 8.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(title).font(RetroFontHolder.bold(14.0)).foregroundColor(AppColors.TEAL)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.7).Compose(composectx)
                // Clamped at 0. For example, 500 minus 1000 gives 0.
                Button(action = { onChange(max(0, value - 1000)) }, label = { stepperLabel("-") }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                Text("$value").font(RetroFontHolder.bold(14.0)).foregroundColor(AppColors.WHITE).frame(width = 78.0, alignment = Alignment.center).Compose(composectx)
                // Clamped to the limit, and a negative limit counts as 0. For example, with 66500
                // and limit 67000, "+" gives 67000 rather than 67500.
                Button(action = { onChange(min(max(0, limit), value + 1000)) }, label = { stepperLabel("+") }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                ComposeResult.ok
            }
        }.padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 8.0)
    }
}

// CampSelectionAction is missing from the first commit (the stadium screen's taps, named by its lowered pieces): written
// with the cases of the built one, StadiumExpansionView's Zurück (1) and Abbrechen (2): the works are dropped, _showConfirm set.
class CampSelectionAction(val view: CampSelectionView, val kind: Int) : () -> Unit {
    /**
     * Kind 1 returns to the menu through open. Every other kind cancels the stadium work in the
     * session, then sets _showConfirm.
     */
    override fun invoke() {
        when (kind) {
            1 -> view.open("menu")
            else -> {
                view.session.cancelStadiumWork()
                view._showConfirm.wrappedValue = true
            }
        }
    }
}
