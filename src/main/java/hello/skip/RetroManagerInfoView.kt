/*
 * Shows a statistics screen for the player's own club: manager name, a fixed rating, league
 * position, cup status, best cup result, stadium attendance and finances. Most values come in
 * through the constructor. Finances and stadium status are fetched by load() through KickerAPI and
 * stored in State-backed properties, so the screen recomposes when they arrive. Evaluate rebinds
 * those State holders to rememberSaveable storage before each composition. onAppear and task both
 * check didLoad, so whichever runs first starts the load and the other skips it.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.FinancesDTO
import kicker.online.core.SeasonClubDTO
import kicker.online.core.StadiumStatusDTO
import skip.foundation.NSNumber
import skip.foundation.NumberFormatter
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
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

/// Manager statistics screen.
/// Shows manager name, rating, career stats, stadium, and finances.
/// All data is pre-known (no fetch needed except finances + stadium).
internal class RetroManagerInfoView: View, MutableStruct {
    /**
     * Used with token only to build a fresh KickerAPI each time api is read.
     */
    internal val baseURL: String
    internal val token: String
    internal val leagueID: String
    /**
     * When null, content shows the "Kein Manager." placeholder instead of any statistics.
     */
    internal val ownClub: SeasonClubDTO?
    internal val managerName: String
    internal val leagueName: String
    /**
     * Gates both the finance fetch in load and the finance section in content; only values above
     * zero enable them.
     */
    internal val matchday: Int
    /**
     * The setter brackets the assignment with willmutate and didmutate, the MutableStruct hooks
     * used for mutation bookkeeping.
     */
    internal var onBack: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Reads and writes go through the _fin State holder, applying sref in both directions; the
     * getter's closure writes back into fin.
     */
    private var fin: FinancesDTO?
        get() = _fin.wrappedValue.sref({ this.fin = it })
        set(newValue) {
            _fin.wrappedValue = newValue.sref()
        }
    /**
     * This initial holder is replaced by the constructor, and again in Evaluate by the remembered
     * holder.
     */
    private var _fin: State<FinancesDTO?> = State(null)
    private var stadium: StadiumStatusDTO?
        get() = _stadium.wrappedValue
        set(newValue) {
            _stadium.wrappedValue = newValue
        }
    private var _stadium: State<StadiumStatusDTO?> = State(null)
    internal var didLoad: Boolean
        get() = _didLoad.wrappedValue
        set(newValue) {
            _didLoad.wrappedValue = newValue
        }
    /**
     * Has no initializer; the private constructor always assigns it.
     */
    private var _didLoad: State<Boolean>

    /**
     * A new client is built on every read, so one load call that fetches both finances and stadium
     * creates two instances.
     */
    private val api: KickerAPI
        get() = KickerAPI(baseURL, token)

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    // Background
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)

                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            // Header
                            KickerPinkTitleBar("MANAGERINFO").Compose(composectx)

                            content().Compose(composectx)

                            // Default onBack is an empty closure, so the button does nothing
                            // unless the caller supplies one.
                            KickerBigButton("Weiter", { -> onBack() })
                                .frame(maxWidth = 220.0)
                                .padding(Edge.Set.vertical, 14.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .onAppear { ->
                if (!didLoad) {
                    // Set before starting the Task, so a task modifier running afterwards sees
                    // true and does not load a second time.
                    didLoad = true
                    // isMainActor = true runs load on the main actor, where the State writes
                    // happen.
                    Task(isMainActor = true) { -> load() }
                }
            }
            .task { ->
                if (!didLoad) {
                    // Here load runs inline in the task's coroutine, so no separate Task is
                    // needed.
                    didLoad = true
                    load()
                }
            }.Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable keeps the same State holder across recompositions: on first composition
        // it wraps the holder the constructor made; later it replaces the fresh holder that a
        // rebuilt copy brings.
        val rememberedFin by rememberSaveable(stateSaver = context.stateSaver as Saver<State<FinancesDTO?>, Any>) { mutableStateOf(_fin) }
        _fin = rememberedFin

        val rememberedStadium by rememberSaveable(stateSaver = context.stateSaver as Saver<State<StadiumStatusDTO?>, Any>) { mutableStateOf(_stadium) }
        _stadium = rememberedStadium

        val rememberedDidLoad by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_didLoad) }
        _didLoad = rememberedDidLoad

        // Called only after all three holders are rebound, so body reads the remembered values.
        return super.Evaluate(context, options)
    }

    // MARK: - Content

    private fun content(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val dto = ownClub
            // The whole statistics list depends on ownClub being present.
            if (dto != null) {
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->

                                // ── Name + Rating ──────────────────────────────────────────
                                row("Manager", managerName, italic = true).Compose(composectx)
                                // The rating is a fixed text and does not depend on any data.
                                row("Bewertung", "sehr schwach").Compose(composectx)

                                // ── Aktuelle Position ──────────────────────────────────────
                                sectionHeader("Aktuelle Position").Compose(composectx)
                                row("Meisterschaft", currentMeisterschaft(dto)).Compose(composectx)
                                row("DFB-Pokal", pokalStatusName(1)).Compose(composectx)  // Status 1 = no participation
                                // Also fixed at status 1, so both current cup rows always read
                                // "keine Teilnahme".
                                row("Internationaler Pokal", pokalStatusName(1)).Compose(composectx)

                                // ── Erfolge ────────────────────────────────────────────────
                                sectionHeader("Grösste Erfolge").Compose(composectx)
                                row("Meisterschaft", "keine Teilnahme").Compose(composectx)
                                // Missing values become status 1 and year 0, which bestLabel turns
                                // into plain "keine Teilnahme" without a year.
                                val dfbBestStatus = dto.dfbStatusBest ?: 1
                                val dfbBestYear = dto.dfbStatusBestYear ?: 0
                                row("DFB-Pokal", bestLabel(dfbBestStatus, dfbBestYear)).Compose(composectx)
                                row("Internationaler Pokal", "keine Teilnahme").Compose(composectx)

                                // ── Stadion ────────────────────────────────────────────────
                                sectionHeader("Stadion").Compose(composectx)
                                // A missing average counts as 0, which shows "0" and gives 0%
                                // utilization.
                                val avgAttendance = dto.averageHomeAttendance ?: 0
                                row("Zuschauer (Avg)", formatThousands(avgAttendance)).Compose(composectx)
                                // Stays null until load succeeds and also after a failed fetch; in
                                // either case the utilization and size rows are omitted.
                                val st = stadium
                                if (st != null) {
                                    // For example, 20000 standing plus 15000 seating gives 35000;
                                    // an average of 28000 then shows "80%".
                                    val capacity = st.stadiumStanding + st.stadiumSeating
                                    row("Auslastung", "${utilization(avgAttendance, capacity)}%").Compose(composectx)
                                    row("Stadiongrösse", formatThousands(capacity)).Compose(composectx)
                                }

                                // ── Finanzen ───────────────────────────────────────────────
                                if (matchday > 0) {
                                    val f = fin
                                    if (f != null) {
                                        sectionHeader("Finanzen").Compose(composectx)
                                        // A capital of zero or more is cyan; a negative capital is
                                        // red.
                                        row("Vermögen", formatDM(f.capital),
                                            valueColor = if (f.capital >= 0) Color.kickerCyan else Color.kickerRed).Compose(composectx)
                                        // Shown only for a positive amount; the suffix appears
                                        // only while weeks remain, for example "(3 W)".
                                        if (f.depositAmount > 0) {
                                            row("Termingelder", formatDM(f.depositAmount),
                                                sub = if (f.depositWeeksLeft > 0) "(${f.depositWeeksLeft} W)" else null).Compose(composectx)
                                        }
                                        if (f.creditAmount > 0) {
                                            // The minus is added here to a positive amount, for
                                            // example 500000 becomes "-500.000 DM".
                                            row("Kredite", "-" + formatDM(f.creditAmount),
                                                valueColor = Color.kickerRed,
                                                sub = if (f.creditWeeksLeft > 0) "(${f.creditWeeksLeft} W)" else null).Compose(composectx)
                                        }
                                    }
                                }
                                ComposeResult.ok
                            }
                        }
                        .padding(Edge.Set.horizontal, 16.0)
                        .padding(Edge.Set.top, 14.0)
                        .padding(Edge.Set.bottom, 12.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            } else {
                // The two spacers centre the placeholder vertically in the outer VStack, between
                // the title bar and the button.
                Spacer().Compose(composectx)
                Text("Kein Manager.")
                    .font(RetroFont.bold(16.0))
                    .foregroundColor(Color.kickerYellow).Compose(composectx)
                Spacer().Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    // MARK: - Helpers

    private fun sectionHeader(t: String): View {
        // A blue title above a blue rule 110 points wide and 1.5 points high, with a little extra
        // space above.
        return VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(t)
                    .font(RetroFont.bold(15.0))
                    .foregroundColor(Color.kickerBlue).Compose(composectx)
                Rectangle()
                    .fill(Color.kickerBlue)
                    .frame(width = 110.0, height = 1.5).Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(Edge.Set.top, 10.0)
        .padding(Edge.Set.bottom, 2.0)
    }

    private fun row(label: String, value: String,
                    italic: Boolean = false,
                    valueColor: Color = Color.kickerCyan,
                    sub: String? = null): View {
        // The fixed 150-point label width keeps the colons aligned. Labels and values shrink to
        // 0.7 and 0.6 scale instead of wrapping. The trailing spacer pushes the row to the leading
        // edge.
        return HStack(spacing = 6.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.body(14.0))
                    .frame(width = 150.0, alignment = Alignment.leading)
                    .foregroundColor(Color.kickerBlue)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7).Compose(composectx)
                Text(":")
                    .font(RetroFont.body(14.0))
                    .foregroundColor(Color.kickerBlue).Compose(composectx)
                Text(value)
                    .font(RetroFont.body(14.0))
                    .foregroundColor(valueColor)
                    .italic(italic)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6).Compose(composectx)
                if (sub != null) {
                    Text(sub)
                        .font(RetroFont.body(12.0))
                        .foregroundColor(Color.kickerBlue.opacity(0.7)).Compose(composectx)
                }
                Spacer(minLength = 0.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(Edge.Set.vertical, 2.0)
    }

    /**
     * Maps cup status codes 0 to 10 to German stage names; any other code gives a dash.
     */
    private fun pokalStatusName(status: Int): String {
        when (status) {
            0 -> return "ausgeschieden"
            1 -> return "keine Teilnahme"
            2 -> return "1.Runde"
            3 -> return "2.Runde"
            4 -> return "Achtelfinale"
            5 -> return "Viertelfinale"
            6 -> return "Halbfinale"
            7 -> return "Finale"
            8 -> return "Finalist"
            9 -> return "Gewinner"
            10 -> return "Sieger"
            else -> return "\u2014"
        }
    }

    /**
     * For statuses below 2 ("ausgeschieden", "keine Teilnahme") or a non-positive year, only the
     * name is shown. For example, status 6 with year 1994 gives "Halbfinale (1994)".
     */
    private fun bestLabel(status: Int, year: Int): String {
        val name = pokalStatusName(status)
        if (status < 2 || year <= 0) return name
        return "$name ($year)"
    }

    /**
     * With no matches played, only the league name is shown; otherwise, for example, position 3
     * gives "3. Platz, " followed by the league name.
     */
    private fun currentMeisterschaft(dto: SeasonClubDTO): String {
        if (dto.played == 0) return leagueName
        return "${dto.position}. Platz, $leagueName"
    }

    /**
     * Integer division truncates: 28000 * 100 / 35000 = 80. A zero or negative capacity returns 0
     * instead of dividing. The result can exceed 100 when the average exceeds capacity.
     */
    private fun utilization(avg: Int, capacity: Int): Int {
        if (capacity <= 0) return 0
        return avg * 100 / capacity
    }

    /**
     * For example, 1500000 becomes "1.500.000 DM".
     */
    private fun formatDM(v: Int): String {
        return formatThousands(v) + " DM"
    }

    /**
     * A new formatter is built on every call. It uses decimal style with "." as the grouping
     * separator, so 1234567 gives "1.234.567". If the formatter returns null, the plain digits are
     * used.
     */
    private fun formatThousands(v: Int): String {
        val f = NumberFormatter()
        f.numberStyle = NumberFormatter.Style.decimal
        f.groupingSeparator = "."
        return f.string(NSNumber(v)) ?: "$v"
    }

    // MARK: - Loading

    internal suspend fun load(): Unit = MainActor.run { ->
        // Finances: only after matchday >= 1
        if (matchday > 0) {
            // Any thrown error is swallowed and leaves fin null, which hides the finance section.
            fin = try { api.finances(leagueID) } catch (error: Throwable) { null }
        }
        // Fetched regardless of matchday, after the finances. A failure leaves stadium null and
        // hides its rows.
        stadium = try { api.stadium(leagueID) } catch (error: Throwable) { null }
    }

    /**
     * Also takes initial values for the three state properties; scopy uses it for copies. The
     * unused privatep parameter sets its signature apart from the public constructor.
     */
    private constructor(baseURL: String, token: String, leagueID: String, ownClub: SeasonClubDTO? = null, managerName: String, leagueName: String, matchday: Int, onBack: () -> Unit = { }, fin: FinancesDTO? = null, stadium: StadiumStatusDTO? = null, didLoad: Boolean = false, privatep: Nothing? = null) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.ownClub = ownClub.sref()
        this.managerName = managerName
        this.leagueName = leagueName
        this.matchday = matchday
        this.onBack = onBack
        this._fin = State(fin.sref())
        this._stadium = State(stadium)
        this._didLoad = State(didLoad)
    }

    /**
     * Every view built here starts with no finances, no stadium and didLoad false.
     */
    constructor(baseURL: String, token: String, leagueID: String, ownClub: SeasonClubDTO? = null, managerName: String, leagueName: String, matchday: Int, onBack: () -> Unit = { }): this(baseURL = baseURL, token = token, leagueID = leagueID, ownClub = ownClub, managerName = managerName, leagueName = leagueName, matchday = matchday, onBack = onBack, privatep = null) {
    }

    /**
     * supdate and smutatingcount are MutableStruct bookkeeping, starting as null and 0.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Passes the current fin, stadium and didLoad values, so a copy starts with the same state
     * instead of reloading.
     */
    override fun scopy(): MutableStruct = RetroManagerInfoView(baseURL, token, leagueID, ownClub, managerName, leagueName, matchday, onBack, fin, stadium, didLoad)
}
