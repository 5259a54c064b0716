/*
 * Renders an end-of-match summary screen that lists goal scorers, booked players and attendance,
 * and hands control back through one continue callback. body chooses between a tablet and a phone
 * layout each time it is built. Both layouts read the same stored data and differ only in spacing,
 * font sizes and where the button sits. Font sizes are computed from the longer of the goal list
 * and the combined card list, so longer lists get smaller text. Red-card labels come from the
 * companion's redLine, and attendance is formatted by thousands.
 */
package hello.skip

import androidx.compose.runtime.Composable

import kicker.online.core.CardDTO
import kicker.online.core.GoalDTO

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.count
import skip.lib.joined
import skip.lib.max
import skip.lib.String
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * A view that holds fixed match-result data plus a replaceable continue callback and keeps no
 * other state, so every size and label is recomputed from these fields whenever a body is built.
 */
internal class RetroMatchResultView: View, MutableStruct {
    /**
     * Each goal is shown as "player (team)" in the order given; no totals or scores are derived
     * here.
     */
    private val goals: Array<GoalDTO>
    private val yellow: Array<CardDTO>
    private val red: Array<CardDTO>
    private val homeHuman: Boolean
    private val awayHuman: Boolean
    private val attendance: Int
    private val homeTrikot1: Int
    private val awayTrikot1: Int
    /**
     * Shared by the "Weiter" button and the tap gesture on the whole stack in both layouts; when
     * the caller omits it, it defaults to a no-op.
     */
    private var onContinue: () -> Unit

    /**
     * The arrays are stored as passed. Yellow and red stay separate so the views can label and
     * colour them differently, and their combined count drives the font sizes.
     */
    constructor(goals: Array<GoalDTO>, yellow: Array<CardDTO>, red: Array<CardDTO>, homeHuman: Boolean, awayHuman: Boolean, attendance: Int, homeTrikot1: Int, awayTrikot1: Int, onContinue: () -> Unit = { }) {
        this.goals = goals
        this.yellow = yellow
        this.red = red
        this.homeHuman = homeHuman
        this.awayHuman = awayHuman
        this.attendance = attendance
        this.homeTrikot1 = homeTrikot1
        this.awayTrikot1 = awayTrikot1
        this.onContinue = onContinue
    }

    /**
     * Checks EnvironmentValues.shared.isTablet every time body runs, composes exactly one of the
     * two layouts into the same context, and then reports ok.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (EnvironmentValues.shared.isTablet) {
                tabletBody.Compose(composectx)
            } else {
                phoneBody.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Tablet layout: a ZStack with a centred row of two columns 80 points apart (goals on the
     * left, cards and attendance on the right) and a second full-size layer that pins the button.
     * Both layers fill the available space, so the button layer's frame alignment, not the row,
     * decides where the button appears.
     */
    private val tabletBody: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 80.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 6.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(goals) { goal ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text("${goal.playerName} (${goal.teamName})")
                                                .font(RetroFont.bold(entrySizeT))
                                                .foregroundColor(Color.kickerCyan)
                                                .lineLimit(1)
                                                .minimumScaleFactor(0.6)
                                                .Compose(composectx)
                                            // Each builder closure composes its children into the
                                            // context it is handed and then reports ok; the same
                                            // pattern repeats at every nesting level.
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            VStack(spacing = 6.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("Karten")
                                        .font(RetroFont.bold(headerSizeT))
                                        .foregroundColor(Color.kickerYellow)
                                        .Compose(composectx)
                                    // When both card lists are empty, a single "Keine" line
                                    // replaces them. If either list has entries, both ForEach
                                    // blocks run, and an empty one simply adds nothing.
                                    if (yellow.isEmpty && red.isEmpty) {
                                        Text("Keine")
                                            .font(RetroFont.bold(entrySizeT))
                                            .foregroundColor(Color.kickerCyan)
                                            .Compose(composectx)
                                    } else {
                                        // Yellow cards are listed before red ones. Each line is
                                        // held to one line and may shrink to 60% of its font size
                                        // before it gets cut off.
                                        ForEach(yellow) { dto ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                Text("Gelb ${dto.playerName} (${dto.teamName})")
                                                    .font(RetroFont.bold(entrySizeT))
                                                    .foregroundColor(Color.kickerYellow)
                                                    .lineLimit(1)
                                                    .minimumScaleFactor(0.6)
                                                    .Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
                                        // Red lines go through redLine so that a second-yellow
                                        // dismissal is labelled differently from a straight red.
                                        ForEach(red) { dto ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                Text(RetroMatchResultView.redLine(dto))
                                                    .font(RetroFont.bold(entrySizeT))
                                                    .foregroundColor(Color.kickerRed)
                                                    .lineLimit(1)
                                                    .minimumScaleFactor(0.6)
                                                    .Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
                                    }
                                    // The 16-point top padding separates the attendance header
                                    // from the card list; the phone layout uses 8 points instead.
                                    Text("Zuschauer")
                                        .font(RetroFont.bold(headerSizeT))
                                        .foregroundColor(Color.kickerYellow)
                                        .padding(Edge.Set.top, 16.0)
                                        .Compose(composectx)
                                    // Formatted with dot separators, so an attendance of 12345
                                    // shows as "12.345".
                                    Text(thousands(attendance))
                                        .font(RetroFont.bold(entrySizeT))
                                        .foregroundColor(Color.kickerCyan)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .Compose(composectx)
                    // A full-size layer whose bottomTrailing alignment pushes the button into the
                    // corner. The paddings keep it 50 points from the trailing edge and 60 from
                    // the bottom, and its width is capped at 260.
                    VStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Weiter") { onContinue() }
                                .frame(maxWidth = 260.0)
                                .padding(Edge.Set.trailing, 50.0)
                                .padding(Edge.Set.bottom, 60.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.bottomTrailing)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .onTapGesture { _ -> onContinue() }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
        }

    /**
     * Phone entry font size, based on the longer of the goal list and the combined yellow-plus-red
     * list. Example: 3 goals, 4 yellow and 2 red give max(3, 6) = 6, which is over 5 but not over
     * 8, so the size is 13.0. Nine or more entries give 12.0, and five or fewer give 15.0.
     */
    private val entrySizeP: Double get() {
        val goalCount = goals.count
        val cardCount = yellow.count + red.count
        val totalEntries = max(goalCount, cardCount)
        return when {
            totalEntries > 8 -> 12.0
            totalEntries > 5 -> 13.0
            else -> 15.0
        }
    }
    /**
     * Tablet counterpart with the same thresholds and larger sizes: 24.0 for up to five entries,
     * 20.0 for six to eight, and 18.0 beyond that.
     */
    private val entrySizeT: Double get() {
        val goalCount = goals.count
        val cardCount = yellow.count + red.count
        val totalEntries = max(goalCount, cardCount)
        return when {
            totalEntries > 8 -> 18.0
            totalEntries > 5 -> 20.0
            else -> 24.0
        }
    }
    /**
     * Headers get the larger size only while entries are at full size: 24.0 yields 30.0, while
     * 20.0 or 18.0 yields 26.0, so headers shrink along with the entries.
     */
    private val headerSizeT: Double get() = if (entrySizeT > 20.0) 30.0 else 26.0

    private val awayNameColor: Color get() = if (awayHuman) trikotColor(awayTrikot1) else Color.kickerCyan
    private val homeNameColor: Color get() = if (homeHuman) trikotColor(homeTrikot1) else Color.kickerCyan

    /**
     * Phone layout: the same content as the tablet one, but stacked vertically with 12-point
     * spacing and fixed 16-point headers instead of headerSizeT. The button is centred at the
     * bottom with 20 points of padding.
     */
    private val phoneBody: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 12.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 4.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(goals) { goal ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text("${goal.playerName} (${goal.teamName})")
                                                .font(RetroFont.bold(entrySizeP))
                                                .foregroundColor(Color.kickerCyan)
                                                .lineLimit(1)
                                                .minimumScaleFactor(0.6)
                                                .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            VStack(spacing = 4.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("Karten")
                                        .font(RetroFont.bold(16.0))
                                        .foregroundColor(Color.kickerYellow)
                                        .Compose(composectx)
                                    // Same empty-cards rule as the tablet layout: "Keine" appears
                                    // only when both yellow and red are empty.
                                    if (yellow.isEmpty && red.isEmpty) {
                                        Text("Keine")
                                            .font(RetroFont.bold(entrySizeP))
                                            .foregroundColor(Color.kickerCyan)
                                            .Compose(composectx)
                                    } else {
                                        ForEach(yellow) { dto ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                Text("Gelb ${dto.playerName} (${dto.teamName})")
                                                    .font(RetroFont.bold(entrySizeP))
                                                    .foregroundColor(Color.kickerYellow)
                                                    .lineLimit(1)
                                                    .minimumScaleFactor(0.6)
                                                    .Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
                                        ForEach(red) { dto ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                Text(RetroMatchResultView.redLine(dto))
                                                    .font(RetroFont.bold(entrySizeP))
                                                    .foregroundColor(Color.kickerRed)
                                                    .lineLimit(1)
                                                    .minimumScaleFactor(0.6)
                                                    .Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
                                    }
                                    Text("Zuschauer")
                                        .font(RetroFont.bold(16.0))
                                        .foregroundColor(Color.kickerYellow)
                                        .padding(Edge.Set.top, 8.0)
                                        .Compose(composectx)
                                    Text(thousands(attendance))
                                        .font(RetroFont.bold(entrySizeP))
                                        .foregroundColor(Color.kickerCyan)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .Compose(composectx)
                    // A full-size layer aligned to bottom centre. Unlike the tablet layer, it sets
                    // no width cap and no trailing padding on the button.
                    VStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Weiter") { onContinue() }
                                .padding(Edge.Set.bottom, 20.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.bottom)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .onTapGesture { _ -> onContinue() }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
        }

    // Groups the digits in blocks of three, separated by '.'
    private fun thousands(n: Int): String {
        // Values below 1000, including zero and every negative number, are returned as plain
        // digits, so the loop below only ever sees n of at least 1000.
        if (n < 1000) {
            return "$n"
        }
        val parts = arrayOf<String>()
        var rest = n
        // Each pass splits off the lowest three digits. Example 1234567: first 567 with rest 1234,
        // then 234 with rest 1, then 1 with rest 0. Inserting each group at the front gives ["1",
        // "234", "567"], which joins to "1.234.567".
        while (rest > 0) {
            val chunk = rest % 1000
            rest /= 1000
            var s = "$chunk"
            // Only groups with higher digits still remaining are left-padded with zeros to three
            // characters, so 1005 yields "005" and then "1", giving "1.005". The leading group
            // stays unpadded.
            if (rest > 0) {
                s = String("0", max(0, 3 - s.count)) + s
            }
            parts.insert(s, 0)
        }
        return parts.joined(".")
    }

    companion object {
        /**
         * Builds the label for one red card. isSecondYellow is compared with true, so both false
         * and null produce "Rot" and only true produces "Gelb-Rot". The prefix is followed by the
         * player and the team in parentheses.
         */
        internal fun redLine(dto: CardDTO): String {
            val prefix = if (dto.isSecondYellow == true) "Gelb-Rot" else "Rot"
            return "$prefix ${dto.playerName} (${dto.teamName})"
        }
    }
}
