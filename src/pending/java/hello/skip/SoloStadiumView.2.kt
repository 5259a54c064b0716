package hello.skip

import kicker.classic.phone.ui.CampSelectionView
import kicker.game.core.StadiumExpansion
import kicker.tribute.ui.GameRepository

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.abs
import skip.lib.arrayOf
import skip.lib.count
import skip.lib.infinity
import skip.lib.joined
import skip.lib.max
import skip.lib.optionalflatMap
import skip.lib.optionalmap
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

// Stadionansicht: auf dem Tablet mit Sektionen und Statusleiste, sonst die klassische Telefonansicht.
internal class SoloStadiumView(
    private val repo: GameRepository,
    private var isTablet: Boolean = false,
    private var onBack: () -> Unit = { },
) : View, MutableStruct {
    private var phase: String
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }
    // Expected values are "menu", "expand", "shrink", "cancel" and "prices".
    private var _phase: State<String> = State("menu")

    private var addStanding: Int
        get() = _addStanding.wrappedValue
        set(newValue) {
            _addStanding.wrappedValue = newValue
        }
    private var _addStanding: State<Int> = State(0)

    private var addSeating: Int
        get() = _addSeating.wrappedValue
        set(newValue) {
            _addSeating.wrappedValue = newValue
        }
    private var _addSeating: State<Int> = State(0)

    private var buildStep: String
        get() = _buildStep.wrappedValue
        set(newValue) {
            _buildStep.wrappedValue = newValue
        }
    // Set to "done" after a successful booking and back to "input" by resetBuild.
    private var _buildStep: State<String> = State("input")

    private var doneWeeks: Int
        get() = _doneWeeks.wrappedValue
        set(newValue) {
            _doneWeeks.wrappedValue = newValue
        }
    private var _doneWeeks: State<Int> = State(0)

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var _status: State<String> = State("")

    private var isError: Boolean
        get() = _isError.wrappedValue
        set(newValue) {
            _isError.wrappedValue = newValue
        }
    private var _isError: State<Boolean> = State(false)

    private var cancelled: Boolean
        get() = _cancelled.wrappedValue
        set(newValue) {
            _cancelled.wrappedValue = newValue
        }
    private var _cancelled: State<Boolean> = State(false)

    internal class TabletSection(
        override val id: String,
        internal val title: String,
        internal val active: Boolean,
    ) : Identifiable<String>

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

    private val teamID: UUID?
        get() = repo.teamID

    private val tabletPanel: Color
        get() = Color(red = 0.059, green = 0.086, blue = 0.078)

    private val detailPanelBG: Color
        get() {
            // With the classic look the panel has no background of its own.
            if (repo.edition.usesClassicLook) {
                return Color.clear
            }
            return tabletPanel
        }

    private val tabletContentTitle: String
        get() {
            // "menu" and any unknown phase fall back to the title for expanding.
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
            // Without a team, all counts and the capital show as 0.
            val cap = teamID.optionalmap { repo.capacityOf(it) } ?: Tuple2(0, 0)
            val cash = teamID.optionalmap { repo.availableCash(it) } ?: 0
            return HStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    tabletStat("STEHPL\u00c4TZE", formatInt(cap.standing), Color.kickerCyan).Compose(composectx)
                    tabletStat("SITZPL\u00c4TZE", formatInt(cap.seating), Color.kickerCyan).Compose(composectx)
                    // The total is the sum of seating and standing places.
                    tabletStat("PL\u00c4TZE INSG.", formatInt(cap.seating + cap.standing), Color.kickerYellow).Compose(composectx)
                    tabletStat("KAPITAL", repo.money(cash), Color.kickerGreen).Compose(composectx)
                    ComposeResult.ok
                }
            }.overlay(Rectangle().fill(Color.kickerCyan.opacity(0.4)).frame(height = 1.0), alignment = Alignment.bottom)
        }

    private val tabletCancel: View
        get() {
            // Without a team or without pending works, the view stays empty.
            val expansion = teamID.optionalflatMap { repo.pendingExpansion(it) }
            return VStack(spacing = 24.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    if (expansion != null) {
                        Text(cancelSummary(expansion)).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        }

    // Ohne Team gelten die Standardpreise 7 (Stehplatz) und 10 (Sitzplatz).
    private val tabletPrices: View
        get() {
            val ladder = repo.ticketPriceLadder.sref()
            val prices = teamID.optionalmap { repo.ticketPrices(it) } ?: Tuple2(7, 10)
            return ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Stehpl\u00e4tze: ${repo.money(prices.standing)}").Compose(composectx)
                    Text("Sitzpl\u00e4tze: ${repo.money(prices.seating)}").Compose(composectx)
                    for (price in ladder) {
                        Text(repo.money(price)).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
        }

    private fun cancelSummary(exp: StadiumExpansion): String {
        val parts = arrayOf<String>()
        // The counts are shown without sign, because the verb chosen below already says whether
        // places were added or removed.
        if (exp.standingAdded != 0) parts.append("${abs(exp.standingAdded)} Stehpl\u00e4tze")
        if (exp.seatingAdded != 0) parts.append("${abs(exp.seatingAdded)} Sitzpl\u00e4tze")
        val joined = parts.joined(separator = " und ")
        // Any negative count means places are removed. Only when both counts are zero or more does
        // the text say "eingebaut".
        val action = if (exp.standingAdded >= 0 && exp.seatingAdded >= 0) "eingebaut" else "abgetragen"
        return "Es sind bisher im Stadion insgesamt $joined $action."
    }

    private fun confirmBuild(expand: Boolean) {
        // Without a team nothing happens, and no status is set.
        val team = teamID ?: return
        // The preview is read before booking. Its weeks are used only when the booking succeeds.
        val preview = repo.expansionCostFor(team, addStanding, addSeating, expand)
        val ok = repo.bookExpansion(team, addStanding, addSeating, expand)
        // On failure buildStep stays as it was, so the input stays on screen with the error.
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
        val negative = value < 0
        // The sign is dropped here and put back at the end, so the grouping only ever handles
        // non-negative values.
        var seconds = abs(value)
        // Zero needs its own return: the loop below would not run and the result would be an empty
        // string.
        if (seconds == 0) return "0"
        val groups = arrayOf<String>()
        while (seconds > 0) {
            val part = seconds % 1000
            seconds /= 1000
            // Only groups with a more significant group before them are padded to three digits,
            // e.g. 1005 gives "005" and then "1", so "1.005". The leading group stays unpadded.
            if (seconds > 0) {
                var padded = part.toString()
                while (padded.count < 3) padded = "0$padded"
                groups.append(padded)
            } else {
                groups.append(part.toString())
            }
        }
        // Groups are collected least significant first, so they are reversed before joining, e.g.
        // 12500 collects "500", "12" and gives "12.500".
        val body = groups.reversed().joined(separator = ".")
        return if (negative) "-$body" else body
    }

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
            // The clamp keeps the limit at 0 once standing places alone use up the total. Example:
            // 40000 standing, 30000 seating and 10000 new standing places leave 20000 seats.
            max(0, 100000 - addStanding - cap.standing - cap.seating)
        } else {
            cap.seating
        }
    }

    private fun selectTabletSection(id: String) {
        when (id) {
            "expand" -> {
                // The build inputs are reset so that values from the other direction don't carry
                // over.
                resetBuild()
                phase = "expand"
            }
            "shrink" -> {
                resetBuild()
                phase = "shrink"
            }
            "cancel" -> {
                // This clears the previous cancel result and message, but leaves the build inputs
                // unchanged.
                cancelled = false
                status = ""
                phase = "cancel"
            }
            "prices" -> {
                // Only the message is cleared. Build inputs and the cancel flag stay as they were.
                status = ""
                phase = "prices"
            }
            else -> {
            }
        }
    }

    private fun stadiumAuthentic(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (phase == "menu") {
                ClassicScreen("Stadion") {
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) {
                            ComposeBuilder { composectx: ComposeContext ->
                                for (section in tabletSections) {
                                    Button(section.title, action = { selectTabletSection(section.id) }).Compose(composectx)
                                }
                                ComposeResult.ok
                            }
                        }.frame(width = 760.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            } else {
                ZStack {
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(tabletContentTitle).Compose(composectx)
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
}
