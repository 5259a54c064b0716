/*
 * Shows the stadium screen and passes the player's choices on to the shared GameRepository for the
 * repository's own team. On non-tablet devices it hands over to CampSelectionView. On tablets it
 * shows either TributeStadiumView or a classic-look screen built here, chosen by the repository's
 * edition. The classic screen is driven by the phase string ("menu", "expand", "shrink", "cancel",
 * "prices"). Building and removing places add a second step string that moves from "input" to
 * "confirm" to "done". Capacity, capital, prices and pending expansions are read from the
 * repository on every render, and Evaluate rebinds the saved State fields before the body reads
 * them.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.CampSelectionView
import kicker.game.core.StadiumExpansion
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeStadiumView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.abs
import skip.lib.arrayOf
import skip.lib.count
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.joined
import skip.lib.map
import skip.lib.max
import skip.lib.min
import skip.lib.optionalflatMap
import skip.lib.optionalmap
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Value semantics come from MutableStruct: scopy copies through the copy constructor, and
 * setOnBack wraps its write in willmutate and didmutate.
 */
@Suppress("MUTATING_INHERITED_MEMBER")
class SoloStadiumView: View, MutableStruct {
    /**
     * Set from the environment on every Evaluate; body uses it to choose between the tablet
     * layouts and CampSelectionView. The copy constructor does not copy it, so a copy reads false
     * until its own next Evaluate.
     */
    private var isTablet = false
    // Written by the constructors and by setOnBack.
    internal var onBack: () -> Unit
        private set
    /**
     * Members required by the MutableStruct interface.
     */
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null
    /**
     * Step of the plus and minus buttons in tabletStepperRow: each tap changes a place count by
     * 1000.
     */
    private val stepAmount = 1000
    /**
     * Source of all team figures and target of every booking, price change and cancellation.
     * Copies share it, and it is passed on unchanged to CampSelectionView and TributeStadiumView.
     */
    internal val repo: GameRepository

    /**
     * One row of the classic section list. id is both the ForEach identity and the phase value
     * handed to selectTabletSection, and active marks the row that matches the current phase.
     */
    class TabletSection: Identifiable<String> {
        override val id: String
        internal val title: String
        internal val active: Boolean

        constructor(id: String, title: String, active: Boolean) {
            this.id = id
            this.title = title
            this.active = active
        }
    }

    /**
     * Backing State boxes for the computed properties further down. Evaluate swaps each one for
     * the instance kept by rememberSaveable, which is why they are var.
     */
    private var _phase: State<String>
    private var _addStanding: State<Int>
    private var _addSeating: State<Int>
    private var _buildStep: State<String>
    private var _doneWeeks: State<Int>
    private var _status: State<String>
    private var _isError: State<Boolean>
    private var _cancelled: State<Boolean>

    /**
     * Entry point for callers. Passing privatep = null selects the full constructor, so a new view
     * starts in the "menu" phase with an empty build ("input", zero counts, no status).
     */
    internal constructor(
        repo: GameRepository,
        onBack: () -> Unit = { }
    ): this(repo = repo, onBack = onBack, privatep = null) {
    }

    // Full constructor holding the initial values of the view's state
    private constructor(
        repo: GameRepository,
        onBack: () -> Unit = { },
        phase: String = "menu",
        addStanding: Int = 0,
        addSeating: Int = 0,
        buildStep: String = "input",
        doneWeeks: Int = 0,
        status: String = "",
        isError: Boolean = false,
        cancelled: Boolean = false,
        privatep: Nothing? = null
    ) {
        this.repo = repo
        this.onBack = onBack
        this._phase = State(phase)
        this._addStanding = State(addStanding)
        this._addSeating = State(addSeating)
        this._buildStep = State(buildStep)
        this._doneWeeks = State(doneWeeks)
        this._status = State(status)
        this._isError = State(isError)
        this._cancelled = State(cancelled)
    }

    // Copy constructor used for the struct's value semantics.
    private constructor(copy: MutableStruct) {
        // The cast holds because scopy only ever passes a SoloStadiumView; any other MutableStruct
        // would throw a ClassCastException here.
        @Suppress("NAME_SHADOWING") val copy = copy as SoloStadiumView
        // repo and the onBack closure are shared by reference between original and copy.
        this.repo = copy.repo
        this.onBack = copy.onBack
        // Each State is rebuilt from the current value instead of being shared, so writes through
        // the copy do not reach the original's boxes.
        this._phase = State(copy.phase)
        this._addStanding = State(copy.addStanding)
        this._addSeating = State(copy.addSeating)
        this._buildStep = State(copy.buildStep)
        this._doneWeeks = State(copy.doneWeeks)
        this._status = State(copy.status)
        this._isError = State(copy.isError)
        this._cancelled = State(copy.cancelled)
    }

    // Keeps the view state across recompositions.
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable keeps the first State it receives across recompositions and saves it
        // through context.stateSaver. On first composition that is the constructor's box; later
        // the remembered box replaces the fresh one a new struct brings. The same pattern repeats
        // for each field below.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase
        val rememberedaddStanding by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_addStanding) }
        _addStanding = rememberedaddStanding
        val rememberedaddSeating by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_addSeating) }
        _addSeating = rememberedaddSeating
        val rememberedbuildStep by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_buildStep) }
        _buildStep = rememberedbuildStep
        val remembereddoneWeeks by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_doneWeeks) }
        _doneWeeks = remembereddoneWeeks
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedisError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isError) }
        _isError = rememberedisError
        val rememberedcancelled by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cancelled) }
        _cancelled = rememberedcancelled

        // Must come before super.Evaluate, which evaluates body() and therefore reads isTablet.
        isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    /**
     * Content of the "cancel" phase. A pending expansion is summarised with cancelSummary, and a
     * yellow notice is added once cancelled is set. With no expansion, a red line says no works
     * are under way.
     */
    private fun cancelledSummaryRow(expansion: StadiumExpansion?): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Spacer().Compose(composectx)
            if (expansion != null) {
                Text(cancelSummary(expansion))
                    .font(RetroFont.bold(26.0))
                    .foregroundColor(Color.kickerGreen)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 60.0)
                    .Compose(composectx)
                if (cancelled) {
                    Text("Die Umbauarbeiten wurden abgebrochen.")
                        .font(RetroFont.bold(22.0))
                        .foregroundColor(Color.kickerYellow)
                        .Compose(composectx)
                }
            } else {
                Text("Im Stadion werden momentan keine Umbauten vorgenommen.")
                    .font(RetroFont.bold(28.0))
                    .foregroundColor(Color.kickerRed)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 60.0)
                    .Compose(composectx)
            }
            Spacer().Compose(composectx)
            // The Abbrechen button is shown only while an expansion is pending and not yet
            // cancelled during this visit; selectTabletSection("cancel") clears the flag again.
            if (expansion != null && !cancelled) {
                KickerBigButton("Abbrechen") { cancelExpansionAction() }
                    .frame(maxWidth = 320.0)
                    .padding(Edge.Set.bottom, 24.0)
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Asks the repository to cancel the own team's expansions, then sets cancelled so the button
     * hides and the notice shows. The flag is set even with no own team, and in that case the
     * repository is not called.
     */
    private fun cancelExpansionAction() {
        teamID?.let { tid ->
            repo.cancelExpansionsFor(tid)
        }
        cancelled = true
    }

    /**
     * Same lookup as tabletCancel: the first pending expansion of the given team, or null when
     * there is none.
     */
    private fun cancelExpansionsOf(teamID: UUID): StadiumExpansion? {
        return repo.pendingExpansionsOf(teamID).first
    }

    private fun pricesOf(teamID: UUID): Tuple2<Int, Int> {
        return repo.ticketPricesOf(teamID)
    }

    /**
     * Without an own team this does nothing. Otherwise the chosen ladder price is written to the
     * repository, and tabletPrices reads it back on the next render.
     */
    private fun setStandingPriceFor(value: Int) {
        teamID?.let { tid ->
            repo.setStandingPriceFor(tid, value)
        }
    }

    private fun setSeatingPriceFor(value: Int) {
        teamID?.let { tid ->
            repo.setSeatingPriceFor(tid, value)
        }
    }

    /**
     * Places the standing and seating panels side by side. priceOptions is the repository's price
     * ladder, and prices is the current (standing, seating) pair.
     */
    private fun pricesRow(priceOptions: Array<Int>, prices: Tuple2<Int, Int>): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(alignment = VerticalAlignment.top, spacing = 28.0) {
                priceRowContent(priceOptions, prices)
            }
                .padding(Edge.Set.horizontal, 28.0)
                .padding(Edge.Set.vertical, 24.0)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Each panel's callback writes only its own kind of price, so picking a standing price leaves
     * the seating price as it was.
     */
    private fun priceRowContent(priceOptions: Array<Int>, prices: Tuple2<Int, Int>): View {
        return ComposeBuilder { composectx: ComposeContext ->
            tabletPricePanel("Stehplätze", priceOptions, prices.standing, { newValue: Int ->
                setStandingPriceFor(newValue)
            }).Compose(composectx)

            tabletPricePanel("Sitzplätze", priceOptions, prices.seating, { newValue: Int ->
                setSeatingPriceFor(newValue)
            }).Compose(composectx)

            ComposeResult.ok
        }
    }

    /**
     * Capacity of the given team as a (standing, seating) pair, the same call tabletStatusBar and
     * the build screens use.
     */
    private fun statusBarTuple(teamID: UUID): Tuple2<Int, Int> {
        return repo.capacityOf(teamID)
    }

    /**
     * Capital of the given team, as shown in the KAPITAL cell.
     */
    private fun statusBarCount(teamID: UUID): Int {
        return repo.capitalOf(teamID)
    }

    /**
     * Wraps statusBarContent, which draws the same four cells as tabletStatusBar but from values
     * the caller passes in.
     */
    private fun statusBarView(tuple: Tuple2<Int, Int>, count: Int): View {
        return ComposeBuilder { composectx: ComposeContext ->
            statusBarContent(composectx, tuple, count)
        }
    }

    // Stadionansicht: auf dem Tablet mit Sektionen und Statusleiste, sonst die klassische Telefonansicht.

    private var phase: String
        get() = _phase.wrappedValue
        set(newValue) {
            // Setters write through wrappedValue so Compose sees the change. phase holds one of
            // "menu", "expand", "shrink", "cancel" or "prices", set by selectTabletSection and the
            // back and Weiter buttons.
            _phase.wrappedValue = newValue
        }

    private var addStanding: Int
        get() = _addStanding.wrappedValue
        set(newValue) {
            // Places to add or remove, kept in steps of stepAmount by the stepper and bounded by
            // standingMax.
            _addStanding.wrappedValue = newValue
        }

    private var addSeating: Int
        get() = _addSeating.wrappedValue
        set(newValue) {
            // Bounded by seatingMax through the seating stepper row.
            _addSeating.wrappedValue = newValue
        }

    private var buildStep: String
        get() = _buildStep.wrappedValue
        set(newValue) {
            // "input", "confirm" or "done". tabletUmbau treats any other value like "input".
            _buildStep.wrappedValue = newValue
        }

    private var doneWeeks: Int
        get() = _doneWeeks.wrappedValue
        set(newValue) {
            // Weeks of the last successful booking, shown by tabletUmbauDone.
            _doneWeeks.wrappedValue = newValue
        }

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            // Message of a failed booking. The confirm step shows it in red when it is non-empty,
            // and each navigation step clears it.
            _status.wrappedValue = newValue
        }

    private var isError: Boolean
        get() = _isError.wrappedValue
        set(newValue) {
            // Set together with status when a booking is refused, and cleared by resetBuild.
            _isError.wrappedValue = newValue
        }

    private var cancelled: Boolean
        get() = _cancelled.wrappedValue
        set(newValue) {
            // True after a cancellation in the current "cancel" visit; it hides the Abbrechen
            // button.
            _cancelled.wrappedValue = newValue
        }

    /**
     * Phones get CampSelectionView with the same repository and back action; tablets go through
     * tabletBody.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                tabletBody().Compose(composectx)
            } else {
                CampSelectionView(repo, onBack).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Null when the repository has no own team. Reads then fall back to zero or default values,
     * and writes are skipped.
     */
    private val teamID: UUID?
        get() = repo.ownTeamID()

    /**
     * Fixed dark panel colour, used as a background only outside the classic look.
     */
    private val tabletPanel: Color
        get() = Color(red = 0.059, green = 0.086, blue = 0.078)

    private val detailPanelBG: Color
        get() {
            // In the classic look the panels stay transparent, so the screen background shows
            // through.
            if (repo.edition.usesClassicLook) {
                return Color.clear
            }
            return tabletPanel
        }

    private val tabletContentTitle: String
        get() {
            // Title of the detail pill. "expand" and any unknown phase fall into the else branch.
            return when (phase) {
                "shrink" -> "Stadion verkleinern"
                "cancel" -> "Stadionarbeiten abbrechen"
                "prices" -> "Eintrittspreise festlegen"
                else -> "Stadion vergr\u00f6ssern"
            }
        }

    // Im Menue gilt "Vergroessern" als aktive Sektion.
    private val tabletSections: Array<TabletSection>
        get() {
            // Every section is compared against the same value, so at most one row is active.
            val active = if (phase == "menu") "expand" else phase
            return arrayOf(
                TabletSection(id = "expand", title = "Vergr\u00f6ssern", active = active == "expand"),
                TabletSection(id = "shrink", title = "Verkleinern", active = active == "shrink"),
                TabletSection(id = "cancel", title = "Arbeiten abbrechen", active = active == "cancel"),
                TabletSection(id = "prices", title = "Eintrittspreise", active = active == "prices"),
            )
        }

    private val tabletStatusBar: View
        get() {
            // With no own team the bar still shows, with zero places and zero capital. Example:
            // 30000 standing and 20000 seating places show as 30.000, 20.000 and a total of
            // 50.000.
            val cap = teamID.optionalmap { repo.capacityOf(it) } ?: Tuple2(0, 0)
            val cash = teamID.optionalmap { repo.capitalOf(it) } ?: 0
            return HStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    tabletStat("STEHPL\u00c4TZE", formatInt(cap.standing), Color.kickerCyan).Compose(composectx)
                    tabletStat("SITZPL\u00c4TZE", formatInt(cap.seating), Color.kickerCyan).Compose(composectx)
                    tabletStat("PL\u00c4TZE INSG.", formatInt(cap.seating + cap.standing), Color.kickerYellow).Compose(composectx)
                    tabletStat("KAPITAL", repo.formatMoney(cash), Color.kickerGreen).Compose(composectx)
                    ComposeResult.ok
                }
            }.overlay(Rectangle().fill(Color.kickerCyan.opacity(0.4)).frame(height = 1.0), alignment = Alignment.bottom)
        }

    private val tabletCancel: View
        get() {
            // Read again on every render, so after a cancellation the screen shows whatever the
            // repository then reports as pending.
            val expansion = teamID.optionalflatMap { repo.pendingExpansionsOf(it).first }
            return VStack(spacing = 24.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    cancelledSummaryRow(expansion).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        }

    // Ohne Team gelten die Standardpreise 7 (Stehplatz) und 10 (Sitzplatz).
    private val tabletPrices: View
        get() {
            // The ladder supplies the selectable prices for both panels.
            val ladder = repo.ticketPriceLadder.sref()
            val prices = teamID.optionalmap { repo.ticketPricesOf(it) } ?: Tuple2(7, 10)
            return ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    pricesRow(ladder, prices).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Lists only non-zero counts, without thousands dots. Example: standingAdded -2000 and
     * seatingAdded 500 give "2000 Stehplätze und 500 Sitzplätze … abgetragen", because any
     * negative count picks "abgetragen". Only when both counts are zero or above is "eingebaut"
     * used.
     */
    private fun cancelSummary(exp: StadiumExpansion): String {
        val parts = arrayOf<String>()
        if (exp.standingAdded != 0) parts.append("${abs(exp.standingAdded)} Stehpl\u00e4tze")
        if (exp.seatingAdded != 0) parts.append("${abs(exp.seatingAdded)} Sitzpl\u00e4tze")
        val joined = parts.joined(separator = " und ")
        val action = if (exp.standingAdded >= 0 && exp.seatingAdded >= 0) "eingebaut" else "abgetragen"
        return "Es sind bisher im Stadion insgesamt $joined $action."
    }

    /**
     * Takes the quote before booking and keeps its weeks only if the booking succeeds, then moves
     * to "done". With no own team it returns without changing anything. When the repository
     * refuses the booking, status and isError are set and the step stays "confirm", where status
     * shows in red.
     */
    private fun confirmBuild(expand: Boolean) {
        val team = teamID ?: return
        val preview = repo.expansionQuote(team, addStanding, addSeating, expand)
        val ok = repo.bookExpansionFor(team, addStanding, addSeating, expand)
        if (!ok) {
            status = "Nicht genug Kapital für die Wochenrate."
            isError = true
            return
        }
        doneWeeks = preview.weeks
        buildStep = "done"
    }

    // Tausendergruppen mit Punkt, z. B. 12.500
    private fun formatInt(value: Int): String {
        // Example: 12500 gives part 500 (more digits follow), then 12 (last group), joined as
        // "12.500". -2500 comes out as "-2.500", and 0 returns early as "0".
        val negative = value < 0
        var seconds = abs(value)
        if (seconds == 0) return "0"
        val groups = arrayOf<String>()
        while (seconds > 0) {
            val part = seconds % 1000
            seconds /= 1000
            if (seconds > 0) {
                var padded = part.toString()
                // Left-pads inner groups to three digits, so 1005 becomes "1.005" rather than
                // "1.5". The leading group is left unpadded.
                while (padded.count < 3) padded = "0$padded"
                groups.append(padded)
            } else {
                groups.append(part.toString())
            }
        }
        // Groups are collected from the least significant end, so they are reversed before
        // joining.
        val body = groups.reversed().joined(separator = ".")
        return if (negative) "-$body" else body
    }

    /**
     * Clears the build inputs, step and messages. phase and cancelled are left unchanged.
     */
    private fun resetBuild() {
        addStanding = 0
        addSeating = 0
        buildStep = "input"
        doneWeeks = 0
        status = ""
        isError = false
    }

    // Beim Vergroessern begrenzt die Gesamtkapazitaet von 100.000 Plaetzen,
    // beim Verkleinern die vorhandenen Sitzplaetze.
    private fun seatingMax(expand: Boolean, cap: Tuple2<Int, Int>): Int {
        return if (expand) {
            // Example for expanding: 30000 standing and 20000 seating places with addStanding
            // 10000 leave max(0, 100000 - 10000 - 50000) = 40000. A stadium already over the limit
            // gives 0.
            max(0, 100000 - addStanding - cap.standing - cap.seating)
        } else {
            cap.seating
        }
    }

    /**
     * Expand and shrink reset the build, so counts from one direction do not carry over into the
     * other. Cancel clears cancelled so the button can show again. Prices only clears status.
     * Unknown ids change nothing.
     */
    private fun selectTabletSection(id: String) {
        when (id) {
            "expand" -> {
                resetBuild()
                phase = "expand"
            }
            "shrink" -> {
                resetBuild()
                phase = "shrink"
            }
            "cancel" -> {
                cancelled = false
                status = ""
                phase = "cancel"
            }
            "prices" -> {
                status = ""
                phase = "prices"
            }
            else -> {
            }
        }
    }

    /**
     * In "menu" the section list shows inside a 760-wide ClassicScreen. Any other phase shows the
     * detail column filling all available space.
     */
    private fun stadiumAuthentic(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (phase == "menu") {
                ClassicScreen("Stadion") {
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) {
                            ComposeBuilder { composectx: ComposeContext ->
                                stadiumAuthenticMenu().Compose(composectx)
                                ComposeResult.ok
                            }
                        }.frame(width = 760.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            } else {
                ZStack {
                    ComposeBuilder { composectx: ComposeContext ->
                        stadiumAuthenticDetail().Compose(composectx)
                        ComposeResult.ok
                    }
                }.frame(
                    maxWidth = Double.infinity,
                    maxHeight = Double.infinity,
                ).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    // Section menu of the classic stadium screen: status bar, section list and back button.
    private fun stadiumAuthenticMenu(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            tabletStatusBar.padding(Edge.Set.bottom, 4.0).Compose(composectx)
            // Each row sends its section id, which is also the new phase, to selectTabletSection.
            ForEach(tabletSections) { section ->
                ComposeBuilder { composectx: ComposeContext ->
                    OriginalListRow(section.title) { selectTabletSection(section.id) }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            Spacer(0.0).Compose(composectx)
            // Leaves the stadium screen through the caller's onBack; phase stays as it is.
            KickerBigButton("Zurück") { onBack() }
                .frame(maxWidth = 320.0)
                .padding(Edge.Set.bottom, 16.0)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    // Detail column of the classic stadium screen: title pill, current phase detail and back-to-menu button.
    private fun stadiumAuthenticDetail(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            OriginalBackground().Compose(composectx)
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    OriginalTitlePill(tabletContentTitle)
                        .padding(Edge.Set.top, 10.0)
                        .padding(Edge.Set.bottom, 10.0)
                        .Compose(composectx)
                    // Shows the prices, cancel or build content for the current phase.
                    tabletDetail()
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .Compose(composectx)
                    // Returns to the menu without clearing the build fields. They are reset when
                    // expand or shrink is next chosen, because selectTabletSection calls
                    // resetBuild.
                    KickerBigButton("Zurück") { phase = "menu" }
                        .frame(maxWidth = 300.0)
                        .padding(Edge.Set.bottom, 16.0)
                        .padding(Edge.Set.top, 8.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    // When expanding, standing places are bounded by what is left of the 100000 total capacity.
    private fun standingMax(expand: Boolean, cap: Tuple2<Int, Int>): Int {
        if (expand) {
            // Example: 30000 standing and 20000 seating places with addSeating 10000 give 40000.
            // When shrinking, the bound is the standing places that exist.
            return max(0, 100000 - addSeating - cap.standing - cap.seating)
        }
        return cap.standing
    }

    /**
     * Both branches hide the navigation bar; the edition's usesClassicLook picks the screen built
     * here over TributeStadiumView.
     */
    private fun tabletBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.edition.usesClassicLook) {
                stadiumAuthentic().toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            } else {
                TributeStadiumView(repo, onBack).toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * delta is passed as a positive count, and the sign is only shown according to expand. The
     * caller computes after.
     */
    private fun tabletConfirmRow(label: String, current: Int, delta: Int, after: Int, expand: Boolean): View {
        return HStack(spacing = 8.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).foregroundColor(Color.kickerCyan)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(composectx)
                Text(formatInt(current)).foregroundColor(Color.kickerCyan).Compose(composectx)
                Text((if (expand) "+" else "-") + formatInt(delta)).foregroundColor(Color.kickerCyan).Compose(composectx)
                Text("=").foregroundColor(Color.kickerCyan).Compose(composectx)
                Text(formatInt(after)).foregroundColor(Color.kickerWhite).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.bold(22.0))
    }

    /**
     * highlight shows the value in yellow, otherwise in red.
     */
    private fun tabletCostRow(label: String, text: String, highlight: Boolean): View {
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).foregroundColor(Color.kickerCyan)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(composectx)
                Text(text).foregroundColor(if (highlight) Color.kickerYellow else Color.kickerRed).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.bold(24.0))
    }

    /**
     * Every phase other than "prices" and "cancel" goes to the build flow, and only "shrink" means
     * removing places.
     */
    private fun tabletDetail(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (phase == "prices") {
                tabletPrices.Compose(composectx)
            } else if (phase == "cancel") {
                tabletCancel.Compose(composectx)
            } else {
                tabletUmbau(phase != "shrink").Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Tapping passes this price to onSelect. The button is filled yellow when its price equals the
     * current one, as decided by tabletPricePanel.
     */
    private fun tabletPriceButton(price: Int, isSelected: Boolean, onSelect: (Int) -> Unit): View {
        return Button(action = { onSelect(price) }, label = {
            ComposeBuilder { composectx: ComposeContext ->
                Text("$price ${repo.currencyLabel}").font(RetroFont.bold(24.0))
                    .foregroundColor(if (isSelected) Color.kickerBlack else Color.kickerYellow)
                    .frame(maxWidth = Double.infinity, minHeight = 54.0)
                    .background(if (isSelected) Color.kickerYellow else Color.clear)
                    .overlay(Rectangle().stroke(Color.kickerYellow, 2.0))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * The header shows the current price. Below it comes one button per ladder entry, and the
     * button whose value equals currentPrice is drawn as selected.
     */
    private fun tabletPricePanel(label: String, ladder: Array<Int>, currentPrice: Int, onSelect: (Int) -> Unit): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) {
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 14.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        PixelGlyph(PixelIcon.coin).fill(Color.kickerCyan)
                            .frame(width = 30.0, height = 30.0)
                            .Compose(composectx)
                        Text(label).font(RetroFont.bold(24.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                        Spacer().Compose(composectx)
                        Text("$currentPrice ${repo.currencyLabel}").font(RetroFont.bold(26.0))
                            .foregroundColor(Color.kickerYellow)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                Rectangle().fill(Color.kickerCyan.opacity(0.3)).frame(height = 1.0).Compose(composectx)
                VStack(spacing = 10.0) {
                    // ForEach uses each price value itself as the row key.
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(ladder, { it }) { price ->
                            ComposeBuilder { composectx: ComposeContext ->
                                tabletPriceButton(price, price == currentPrice, onSelect).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
            .padding(24.0)
            .frame(maxWidth = Double.infinity, alignment = Alignment.topLeading)
            .background(detailPanelBG)
            .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.3), 1.0))
    }

    /**
     * minimumScaleFactor 0.5 lets long money strings shrink to half size and still fit on one
     * line. The trailing one-point line separates the cells.
     */
    private fun tabletStat(label: String, value: String, color: Color): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.body(14.0)).foregroundColor(Color.kickerCyan.opacity(0.65)).Compose(composectx)
                Text(value).font(RetroFont.bold(26.0)).foregroundColor(color)
                    .lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        .padding(Edge.Set.horizontal, 22.0)
        .padding(Edge.Set.vertical, 16.0)
        .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(width = 1.0), Alignment.trailing)
    }

    /**
     * Fixed 64 by 60 box, so the minus and plus buttons have the same size.
     */
    private fun tabletStepBox(text: String): View {
        return Text(text).font(RetroFont.bold(30.0))
            .foregroundColor(Color.kickerYellow)
            .frame(width = 64.0, height = 60.0)
            .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 2.0))
    }

    /**
     * Shows the value with thousands dots and reports new values through onChange; the caller
     * stores them.
     */
    private fun tabletStepperRow(label: String, value: Int, maxValue: Int, onChange: (Int) -> Unit): View {
        return HStack(spacing = 20.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.bold(24.0)).foregroundColor(Color.kickerCyan)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                // Lowers by stepAmount but never below 0. Example: 500 becomes 0.
                Button(action = { -> onChange(max(0, value - stepAmount)) }, label = { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        tabletStepBox("-").Compose(composectx)
                        ComposeResult.ok
                    }
                })
                .buttonStyle(ButtonStyle.plain).Compose(composectx)
                Text(formatInt(value)).font(RetroFont.bold(30.0)).foregroundColor(Color.kickerGreen)
                    .frame(width = 160.0, alignment = Alignment.center).Compose(composectx)
                // Raises by stepAmount but not beyond maxValue, and a negative maxValue counts as
                // 0. Example: value 39500 and maxValue 40000 give min(40000, 40500) = 40000. If
                // the bound has dropped below value, a tap lowers value to the bound.
                Button(action = { -> onChange(min(max(0, maxValue), value + stepAmount)) }, label = { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        tabletStepBox("+").Compose(composectx)
                        ComposeResult.ok
                    }
                })
                .buttonStyle(ButtonStyle.plain).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Chooses the screen from buildStep. The expand flag is handed on so the labels, bounds and
     * quote match the direction.
     */
    private fun tabletUmbau(expand: Boolean): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (buildStep == "done") {
                tabletUmbauDone().Compose(composectx)
            } else if (buildStep == "confirm") {
                tabletUmbauConfirm(expand = expand).Compose(composectx)
            } else {
                tabletUmbauInput(expand = expand).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    // Status bar cells: standing, seating, total places and capital.
    @Composable
    private fun statusBarContent(composectx: ComposeContext, cap: Tuple2<Int, Int>, cash: Int): ComposeResult {
        // The four cells match tabletStatusBar, with the total computed as seating plus standing.
        tabletStat("STEHPL\u00c4TZE", formatInt(cap.standing), Color.kickerCyan).Compose(composectx)
        tabletStat("SITZPL\u00c4TZE", formatInt(cap.seating), Color.kickerCyan).Compose(composectx)
        tabletStat("PL\u00c4TZE INSG.", formatInt(cap.seating + cap.standing), Color.kickerYellow).Compose(composectx)
        tabletStat("KAPITAL", repo.formatMoney(cash), Color.kickerGreen).Compose(composectx)
        return ComposeResult.ok
    }

    // Input of the places to add or remove; "Weiter" shows the costs for confirmation.
    private fun tabletUmbauInput(expand: Boolean): View {
        // With no own team both capacities are 0, so the shrink bounds are 0 and only the expand
        // bounds allow anything.
        val cap = teamID.optionalmap { repo.capacityOf(it) } ?: Tuple2(0, 0)
        return VStack(alignment = HorizontalAlignment.leading, spacing = 24.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                tabletStepperRow(if (expand) "Stehplatzausbau" else "Stehplatzabbau", addStanding, standingMax(expand, cap)) { addStanding = it }.Compose(composectx)
                tabletStepperRow(if (expand) "Sitzplatzausbau" else "Sitzplatzabbau", addSeating, seatingMax(expand, cap)) { addSeating = it }.Compose(composectx)
                // Goes to the confirm step as it is, even when both counts are 0.
                KickerBigButton("Weiter") { -> status = ""; buildStep = "confirm" }.frame(maxWidth = 240.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(Edge.Set.horizontal, 28.0)
        .padding(Edge.Set.vertical, 24.0)
    }

    // Shown after a booking: how many weeks the works take.
    private fun tabletUmbauDone(): View {
        // Uses the singular wording for exactly one week, otherwise doneWeeks with "Wochen".
        return VStack(spacing = 24.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(if (doneWeeks == 1) "Die Umbauten werden voraussichtlich in einer Woche beendet sein." else "Die Umbauten werden voraussichtlich in $doneWeeks Wochen beendet sein.")
                    .font(RetroFont.bold(24.0))
                    .foregroundColor(Color.kickerGreen)
                    .multilineTextAlignment(TextAlignment.center)
                    .Compose(composectx)
                // Clears the build and returns to the section menu.
                KickerBigButton("Weiter") { -> resetBuild(); phase = "menu" }.frame(maxWidth = 240.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(Edge.Set.horizontal, 28.0)
        .padding(Edge.Set.vertical, 24.0)
    }

    private fun tabletUmbauConfirm(expand: Boolean): View {
        // Both values come from the repository at render time. Without a team, zero capacity and a
        // zero quote are shown.
        val current = teamID.optionalmap { it -> repo.capacityOf(it) } ?: Tuple2(0, 0)
        val plan = teamID.optionalmap { it -> repo.expansionQuote(it, addStanding, addSeating, expand) } ?: Tuple3(0, 0, 0)
        // Capacity after the renovation; shrinking never goes below zero.
        val standingAfter = if (expand) current.standing + addStanding else max(0, current.standing - addStanding)
        // Example for shrinking: 20000 seating places minus addSeating 25000 gives max(0, -5000) =
        // 0.
        val seatingAfter = if (expand) current.seating + addSeating else max(0, current.seating - addSeating)

        return ScrollView { ->
            ComposeBuilder { composectx: ComposeContext ->
                VStack(alignment = HorizontalAlignment.leading, spacing = 24.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                tabletConfirmRow("Stehplätze", current = current.standing, delta = addStanding, after = standingAfter, expand = expand).Compose(composectx)
                                tabletConfirmRow("Sitzplätze", current = current.seating, delta = addSeating, after = seatingAfter, expand = expand).Compose(composectx)
                                Rectangle().fill(Color.kickerCyan.opacity(0.25)).frame(height = 1.0).Compose(composectx)
                                // The total row adds both deltas and both after-values. Example:
                                // 30000 + 20000 current places and +4000 + 1000 added give 55.000.
                                tabletConfirmRow("Plätze insg.", current = current.standing + current.seating, delta = addStanding + addSeating, after = standingAfter + seatingAfter, expand = expand).Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .padding(24.0)
                        .frame(maxWidth = Double.infinity)
                        .background(detailPanelBG)
                        .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.3), lineWidth = 1.0))
                        .Compose(composectx)

                        VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                tabletCostRow("Kosten insg.", text = repo.formatMoney(plan.totalCost), highlight = true).Compose(composectx)
                                tabletCostRow("Umbaudauer", text = if (plan.weeks == 1) "1 Woche" else "${plan.weeks} Wochen", highlight = true).Compose(composectx)
                                tabletCostRow("wöchentl. Belastung", text = repo.formatMoney(plan.weeklyLoad), highlight = false).Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .padding(24.0)
                        .frame(maxWidth = Double.infinity)
                        .background(detailPanelBG)
                        .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.3), lineWidth = 1.0))
                        .Compose(composectx)

                        // Only a refused booking from confirmBuild fills status here.
                        if (!status.isEmpty) {
                            Text(status).font(RetroFont.body(17.0))
                                .foregroundColor(Color.kickerRed)
                                .Compose(composectx)
                        }

                        HStack(spacing = 18.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                KickerBigButton("Zurück") { -> buildStep = "input"; status = "" }.frame(maxWidth = 240.0).Compose(composectx)
                                // Clears any old message before trying again, so a repeated
                                // refusal shows the new text.
                                KickerBigButton("Weiter") { -> status = ""; confirmBuild(expand) }.frame(maxWidth = 240.0).Compose(composectx)
                                Spacer().Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 28.0)
                .padding(Edge.Set.vertical, 24.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }
    }


    /**
     * Copies go through the copy constructor, which rebuilds every State box from the current
     * values.
     */
    override fun scopy(): MutableStruct = SoloStadiumView(this)

    /**
     * Wraps the write in willmutate and didmutate so MutableStruct's mutation tracking sees the
     * new back action.
     */
    internal fun setOnBack(newValue: () -> Unit) {
        willmutate()
        onBack = newValue
        didmutate()
    }
}
