/*
 * Shows the final result of one match: both club names, the score, the goal list, the yellow and
 * red cards and the attendance, with a Weiter button that calls onContinue. The view is a Skip
 * MutableStruct, so its mutable settings go through setters that wrap each write in willmutate and
 * didmutate, and scopy rebuilds a whole instance from the stored values. Compose chooses phoneBody
 * or tabletBody from the device idiom, while body() chooses them from isTablet, which Evaluate
 * reads from the environment before handing on to the superclass. Both layouts share redLine,
 * thousands, the name colour getters and the same empty-list placeholders; they differ in font
 * sizes, background layers and scrolling.
 */
package hello.skip

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import kicker.online.core.CardDTO
import kicker.online.core.GoalDTO
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.MutableStruct
import skip.lib.sref
import skip.lib.Set
import skip.lib.String
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.UIDevice
import skip.ui.UIUserInterfaceIdiom
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ZStack

/**
 * The match data is fixed at construction in private vals; only the title, the two human flags,
 * the two Trikot numbers and the callback are vars, and those vars are the only state the
 * MutableStruct setters track.
 */
class RetroMatchResultView: View, MutableStruct {
    private val homeName: String
    private val awayName: String
    private val homeGoals: Int
    private val awayGoals: Int
    /**
     * Goals are shown in the order of this array, one line each; nothing here sorts them.
     */
    private val goals: Array<GoalDTO>
    /**
     * Yellow cards are listed before red ones, each as "Gelb" followed by player and team.
     */
    private val yellow: Array<CardDTO>
    /**
     * Red cards get their text from redLine, which separates second-yellow dismissals from
     * straight reds.
     */
    private val red: Array<CardDTO>
    /**
     * Passed through thousands before display, so 12345 shows as "12.345" and 0 as "0".
     */
    private val attendance: Int

    /**
     * When empty, neither layout shows the title pill and its padding is skipped as well.
     */
    internal var title: String
        set(newValue) {
            // Every setter below follows this pattern: willmutate before and didmutate after the
            // write, so the struct's mutation tracking (smutatingcount, supdate) sees the change;
            // assigning the field directly would bypass it.
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Decides whether homeTrikot1 colours the home name at all; while false the Trikot value is
     * never read.
     */
    internal var homeHuman: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Only read by homeNameColor, and only when homeHuman is true.
     */
    internal var homeTrikot1: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Same role as homeHuman, for the away club and awayTrikot1.
     */
    internal var awayHuman: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var awayTrikot1: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Called by the Weiter button in both layouts and, on phone, by a tap anywhere on the screen;
     * each tap calls it again, as the view keeps no flag of its own.
     */
    internal var onContinue: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Takes every value the view shows; the secondary constructor below forwards here with
     * defaults for the human flags and Trikot numbers.
     */
    constructor(
        homeName: String,
        awayName: String,
        homeGoals: Int,
        awayGoals: Int,
        goals: Array<GoalDTO>,
        yellow: Array<CardDTO>,
        red: Array<CardDTO>,
        attendance: Int,
        title: String,
        homeHuman: Boolean,
        homeTrikot1: Int,
        awayHuman: Boolean,
        awayTrikot1: Int,
        onContinue: () -> Unit
    ) {
        this.homeName = homeName
        this.awayName = awayName
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        // The three arrays are stored through sref(), as Skip does for struct-typed values; the
        // Ints and Strings are stored as given.
        this.goals = goals.sref()
        this.yellow = yellow.sref()
        this.red = red.sref()
        this.attendance = attendance
        // Mutable state goes through the mutation-tracking setters
        this.title = title
        this.homeHuman = homeHuman
        this.homeTrikot1 = homeTrikot1
        this.awayHuman = awayHuman
        this.awayTrikot1 = awayTrikot1
        this.onContinue = onContinue
    }

    // Without the clubs' human flags and shirts the names stay cyan.
    constructor(homeName: String, awayName: String, homeGoals: Int, awayGoals: Int, goals: Array<GoalDTO>, yellow: Array<CardDTO>, red: Array<CardDTO>, attendance: Int, title: String, onContinue: (() -> Unit)) : this(homeName, awayName, homeGoals, awayGoals, goals, yellow, red, attendance, title, false, 0, false, 0, onContinue)

    // Font sizes for result entries on phone (P) and tablet (T)
    private val entrySizeP: Double
        get() = 14.0

    /**
     * Tablet entry size; phone entries use entrySizeP (14.0), so the same list line is 20 points
     * here against 14 on phone.
     */
    private val entrySizeT: Double
        get() = 20.0

    /**
     * Section headers on tablet use this 24.0, while phoneBody writes its headers at a literal
     * 18.0.
     */
    private val headerSizeT: Double
        get() = 24.0

    /**
     * For awayHuman true and awayTrikot1 3 the name is drawn in trikotColor(3); for awayHuman
     * false it is kickerCyan whatever awayTrikot1 holds, which is why the secondary constructor
     * can pass 0.
     */
    private val awayNameColor: Color get() = if (awayHuman) trikotColor(awayTrikot1) else Color.kickerCyan
    /**
     * Same rule for the home club: homeHuman selects trikotColor(homeTrikot1), otherwise
     * kickerCyan.
     */
    private val homeNameColor: Color get() = if (homeHuman) trikotColor(homeTrikot1) else Color.kickerCyan

    // Groups the digits in threes, e.g. 12345 -> "12.345"
    private fun thousands(n: Int): String {
        // The "%," flag asks for locale grouping and Locale.GERMANY supplies a dot as separator,
        // so 1234567 gives "1.234.567", 999 stays "999" and -1234 gives "-1.234".
        return String.format(java.util.Locale.GERMANY, "%,d", n)
    }

    /**
     * Entry point used when the view is composed directly; it does not consult isTablet but asks
     * UIDevice every time.
     */
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        // Only the phone idiom gets phoneBody; any other idiom falls through to tabletBody.
        return if (UIDevice.current.userInterfaceIdiom == UIUserInterfaceIdiom.phone) {
            phoneBody.Compose(context)
        } else {
            tabletBody.Compose(context)
        }
    }

    /**
     * Phone layout: a full-screen black background behind a vertical ScrollView, with the Weiter
     * button overlaid bottom right and the whole stack reacting to taps.
     */
    private val phoneBody: View
        get() {
            // ZStack order matters: the background is composed first so it sits underneath, and
            // the ScrollView is drawn above it.
            return ZStack {
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea()
                        .Compose(composectx)
                    // Scrolling lets long goal and card lists fit a phone screen; the content ends
                    // in 100 points of bottom padding, so its last lines can scroll up past the
                    // overlaid button.
                    ScrollView {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 0.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    if (!title.isEmpty) {
                                        // Only composed for a non-empty title; its 16 points of
                                        // top padding vanish together with it.
                                        OriginalTitlePill(title)
                                            .padding(Edge.Set.top, 16.0)
                                            .Compose(composectx)
                                    }
                                    // Home and away names each take maxWidth infinity, so they
                                    // split the row evenly and the " - " stays centred; the home
                                    // name is right-aligned toward it and the away name
                                    // left-aligned.
                                    HStack(spacing = 0.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(homeName)
                                                .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                                                .foregroundColor(homeNameColor)
                                                .lineLimit(1)
                                                .minimumScaleFactor(0.6)
                                                .Compose(composectx)
                                            // Keeps cyan even when a club name takes its Trikot
                                            // colour; the row's 24-point bold font reaches all
                                            // three texts because none sets its own.
                                            Text(" - ")
                                                .foregroundColor(Color.kickerCyan)
                                                .Compose(composectx)
                                            Text(awayName)
                                                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                                .foregroundColor(awayNameColor)
                                                .lineLimit(1)
                                                .minimumScaleFactor(0.6)
                                                .Compose(composectx)
                                            // Each ComposeBuilder closure ends by returning
                                            // ComposeResult.ok after composing its children in
                                            // order.
                                            ComposeResult.ok
                                        }
                                    }
                                        .font(RetroFont.bold(24.0))
                                        .padding(Edge.Set.horizontal, 16.0)
                                        .Compose(composectx)
                                    // Same three-part pattern as the names row, so home goals sit
                                    // right-aligned and away goals left-aligned around a centred "
                                    // : "; yellow at 56 points.
                                    HStack(spacing = 0.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(homeGoals.toString())
                                                .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                                                .Compose(composectx)
                                            Text(" : ")
                                                .Compose(composectx)
                                            Text(awayGoals.toString())
                                                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                                .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                        .font(RetroFont.bold(56.0))
                                        .foregroundColor(Color.kickerYellow)
                                        .padding(Edge.Set.top, 8.0)
                                        .Compose(composectx)
                                    // Holds two sections 12 points apart: the goal list, then
                                    // cards plus attendance; its paddings are 14 top, 16 on each
                                    // side and 100 at the bottom.
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) {
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text("Torfolge")
                                                        .font(RetroFont.bold(18.0))
                                                        .foregroundColor(Color.kickerYellow)
                                                        .Compose(composectx)
                                                    // An empty goals array shows the single "Keine Tore"
                                                    // line in place of the list.
                                                    if (goals.isEmpty) {
                                                        Text("Keine Tore")
                                                            .font(RetroFont.bold(entrySizeP))
                                                            .foregroundColor(Color.kickerCyan)
                                                            .Compose(composectx)
                                                    } else {
                                                        // Each goal becomes one line: scoreAtTime, three
                                                        // spaces, scorerName, then minuteLabel followed by
                                                        // an apostrophe inside parentheses; long lines
                                                        // shrink down to 60 percent rather than wrapping.
                                                        ForEach(goals) { dto ->
                                                            ComposeBuilder { composectx: ComposeContext ->
                                                                Text("${dto.scoreAtTime}   ${dto.scorerName} (${dto.minuteLabel}')")
                                                                    .font(RetroFont.bold(entrySizeP))
                                                                    .foregroundColor(Color.kickerCyan)
                                                                    .lineLimit(1)
                                                                    .minimumScaleFactor(0.6)
                                                                    .Compose(composectx)
                                                                ComposeResult.ok
                                                            }
                                                        }
                                                            .Compose(composectx)
                                                    }
                                                    ComposeResult.ok
                                                }
                                            }
                                                .Compose(composectx)
                                            VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) {
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text("Karten")
                                                        .font(RetroFont.bold(18.0))
                                                        .foregroundColor(Color.kickerYellow)
                                                        .Compose(composectx)
                                                    // The "Keine" placeholder needs both lists empty;
                                                    // with only one empty, that ForEach simply yields no
                                                    // rows and the other list shows alone.
                                                    if (yellow.isEmpty && red.isEmpty) {
                                                        Text("Keine")
                                                            .font(RetroFont.bold(entrySizeP))
                                                            .foregroundColor(Color.kickerCyan)
                                                            .Compose(composectx)
                                                    } else {
                                                        // Yellow cards come first, drawn in kickerYellow.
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
                                                        }
                                                            .Compose(composectx)
                                                        // Red cards follow in kickerRed, with the Gelb-Rot
                                                        // or Rot prefix chosen by redLine.
                                                        ForEach(red) { dto ->
                                                            ComposeBuilder { composectx: ComposeContext ->
                                                                Text(redLine(dto))
                                                                    .font(RetroFont.bold(entrySizeP))
                                                                    .foregroundColor(Color.kickerRed)
                                                                    .lineLimit(1)
                                                                    .minimumScaleFactor(0.6)
                                                                    .Compose(composectx)
                                                                ComposeResult.ok
                                                            }
                                                        }
                                                            .Compose(composectx)
                                                    }
                                                    // The attendance header and value are always shown,
                                                    // with no placeholder, since attendance is a plain
                                                    // Int.
                                                    Text("Zuschauer")
                                                        .font(RetroFont.bold(18.0))
                                                        .foregroundColor(Color.kickerYellow)
                                                        .padding(Edge.Set.top, 8.0)
                                                        .Compose(composectx)
                                                    // With attendance 45000 this shows "45.000".
                                                    Text(thousands(attendance))
                                                        .font(RetroFont.bold(entrySizeP))
                                                        .foregroundColor(Color.kickerCyan)
                                                        .Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }
                                                .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                        .padding(Edge.Set.top, 14.0)
                                        .padding(Edge.Set.horizontal, 16.0)
                                        .padding(Edge.Set.bottom, 100.0)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
                .overlay(alignment = Alignment.bottomTrailing) {
                    // The button sits at the bottom-right corner of the ZStack, capped at 200
                    // points wide and inset 40 from the right and 24 from the bottom; it calls
                    // onContinue just as the full-screen tap does.
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerBigButton("Weiter", { onContinue() })
                            .frame(maxWidth = 200.0)
                            .padding(Edge.Set.trailing, 40.0)
                            .padding(Edge.Set.bottom, 24.0)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                // Tapping anywhere continues as well
                .onTapGesture { _: CGPoint -> onContinue() }
        }

    /**
     * Tablet layout: a fixed, non-scrolling screen over a dimmed pitch background, with goals and
     * cards side by side and the Weiter button overlaid; unlike phoneBody it has no tap-anywhere
     * handler.
     */
    private val tabletBody: View
        get() {
            return ZStack {
                ComposeBuilder { composectx: ComposeContext ->
                    LandscapeLock().Compose(composectx)
                    Color.kickerBlack.ignoresSafeArea()
                        .Compose(composectx)
                    // Layered above the plain black fill, so the pitch is what shows.
                    FullPitchBackground().Compose(composectx)
                    // A 55 percent black layer above the pitch darkens it so the yellow and cyan
                    // text on top stays readable.
                    Color.black.opacity(0.55).ignoresSafeArea()
                        .Compose(composectx)
                    // Content column; its frame fills the screen so the trailing Spacer can push
                    // everything to the top and the overlay can anchor to the true bottom-right
                    // corner.
                    VStack(spacing = 0.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            if (!title.isEmpty) {
                                // With a title the pill adds 30 points above and 16 below; without
                                // it the content starts right at the fixed 16-point spacer.
                                OriginalTitlePill(title)
                                    .padding(Edge.Set.top, 30.0)
                                    .padding(Edge.Set.bottom, 16.0)
                                    .Compose(composectx)
                            }
                            Spacer().frame(height = 16.0)
                                .Compose(composectx)
                            // Same evenly split name row as on phone, at 44 points with 60 points
                            // of side inset.
                            HStack(spacing = 0.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text(homeName)
                                        .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                                        .foregroundColor(homeNameColor)
                                        .lineLimit(1)
                                        .minimumScaleFactor(0.6)
                                        .Compose(composectx)
                                    Text(" - ")
                                        .foregroundColor(Color.kickerCyan)
                                        .Compose(composectx)
                                    Text(awayName)
                                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                        .foregroundColor(awayNameColor)
                                        .lineLimit(1)
                                        .minimumScaleFactor(0.6)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                                .font(RetroFont.bold(44.0))
                                .padding(Edge.Set.horizontal, 60.0)
                                .Compose(composectx)
                            // Score row at 96 points, same centred " : " arrangement as phone.
                            HStack(spacing = 0.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text(homeGoals.toString())
                                        .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                                        .Compose(composectx)
                                    Text(" : ")
                                        .Compose(composectx)
                                    Text(awayGoals.toString())
                                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                                .font(RetroFont.bold(96.0))
                                .foregroundColor(Color.kickerYellow)
                                .padding(Edge.Set.top, 8.0)
                                .Compose(composectx)
                            Spacer().frame(height = 10.0)
                                .Compose(composectx)
                            // Yellow divider line below the score
                            Rectangle().fill(Color.kickerYellow)
                                .frame(height = 2.0)
                                .padding(Edge.Set.horizontal, 80.0)
                                .Compose(composectx)
                            // Two top-aligned columns 100 points apart: goals on the left, cards
                            // and attendance on the right, so a long list in one column does not
                            // shift the other's header.
                            HStack(alignment = VerticalAlignment.top, spacing = 100.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text("Torfolge")
                                                .font(RetroFont.bold(headerSizeT))
                                                .foregroundColor(Color.kickerYellow)
                                                .Compose(composectx)
                                            // Same empty-goal placeholder as phone, sized by
                                            // entrySizeT.
                                            if (goals.isEmpty) {
                                                Text("Keine Tore")
                                                    .font(RetroFont.bold(entrySizeT))
                                                    .foregroundColor(Color.kickerCyan)
                                                    .Compose(composectx)
                                            } else {
                                                // Same goal line format as phone, 20 points instead
                                                // of 14.
                                                ForEach(goals) { dto ->
                                                    ComposeBuilder { composectx: ComposeContext ->
                                                        Text("${dto.scoreAtTime}   ${dto.scorerName} (${dto.minuteLabel}')")
                                                            .font(RetroFont.bold(entrySizeT))
                                                            .foregroundColor(Color.kickerCyan)
                                                            .lineLimit(1)
                                                            .minimumScaleFactor(0.6)
                                                            .Compose(composectx)
                                                        ComposeResult.ok
                                                    }
                                                }
                                                    .Compose(composectx)
                                            }
                                            ComposeResult.ok
                                        }
                                    }
                                        .Compose(composectx)
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text("Karten")
                                                .font(RetroFont.bold(headerSizeT))
                                                .foregroundColor(Color.kickerYellow)
                                                .Compose(composectx)
                                            // Same rule as phone: "Keine" only when there are
                                            // neither yellow nor red cards.
                                            if (yellow.isEmpty && red.isEmpty) {
                                                Text("Keine")
                                                    .font(RetroFont.bold(entrySizeT))
                                                    .foregroundColor(Color.kickerCyan)
                                                    .Compose(composectx)
                                            } else {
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
                                                }
                                                    .Compose(composectx)
                                                // Red cards use the shared redLine, so both layouts
                                                // word them identically.
                                                ForEach(red) { dto ->
                                                    ComposeBuilder { composectx: ComposeContext ->
                                                        Text(redLine(dto))
                                                            .font(RetroFont.bold(entrySizeT))
                                                            .foregroundColor(Color.kickerRed)
                                                            .lineLimit(1)
                                                            .minimumScaleFactor(0.6)
                                                            .Compose(composectx)
                                                        ComposeResult.ok
                                                    }
                                                }
                                                    .Compose(composectx)
                                            }
                                            // Attendance closes the right-hand column, 8 points
                                            // below the card list.
                                            Text("Zuschauer")
                                                .font(RetroFont.bold(headerSizeT))
                                                .foregroundColor(Color.kickerYellow)
                                                .padding(Edge.Set.top, 8.0)
                                                .Compose(composectx)
                                            Text(thousands(attendance))
                                                .font(RetroFont.bold(entrySizeT))
                                                .foregroundColor(Color.kickerCyan)
                                                .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                                .padding(Edge.Set.top, 14.0)
                                .padding(Edge.Set.horizontal, 60.0)
                                .Compose(composectx)
                            // Takes up remaining height so the header, score and columns stay at
                            // the top instead of being centred vertically.
                            Spacer(minLength = 0.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .overlay(alignment = Alignment.bottomTrailing) {
                            // Larger than phone's button: capped at 260 points wide and inset 48
                            // from the right; on tablet this is the only way to reach onContinue.
                            ComposeBuilder { composectx: ComposeContext ->
                                KickerBigButton("Weiter", { onContinue() })
                                    .frame(maxWidth = 260.0)
                                    .padding(Edge.Set.trailing, 48.0)
                                    .padding(Edge.Set.bottom, 24.0)
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Required by MutableStruct; the tracking setters above report changes through this hook when
     * it is set.
     */
    override var supdate: ((Any) -> Unit)? = null
    /**
     * Counts ongoing mutations for the willmutate and didmutate pairs; starts at zero.
     */
    override var smutatingcount = 0

    companion object {
        /**
         * Lives in the companion so both layouts, and other code in the module, can format a red
         * card without an instance; the Gelb-Rot prefix needs isSecondYellow to equal true
         * exactly, so a false value (or null, if the field is nullable) yields the Rot prefix, for
         * example "Rot" followed by the player and "(team)".
         */
        internal fun redLine(dto: CardDTO): String {
            return if (dto.isSecondYellow == true) "Gelb-Rot ${dto.playerName} (${dto.teamName})" else "Rot ${dto.playerName} (${dto.teamName})"
        }
    }


    /**
     * Plain var outside the mutation-tracking setters; set by Evaluate and read only by body().
     */
    private var isTablet: Boolean = false

    /**
     * Chooses by isTablet rather than by UIDevice as Compose does, so it reflects whatever the
     * environment reported at the last Evaluate.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                tabletBody.Compose(composectx)
            } else {
                phoneBody.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Assigned before super.Evaluate runs, so any body() evaluation it triggers reads the
        // current environment value.
        isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }



    /**
     * Rebuilds the view from all fourteen stored values through the primary constructor; isTablet
     * is not carried over, so a copy starts at false until its own Evaluate sets it.
     */
    override fun scopy(): MutableStruct = RetroMatchResultView(homeName, awayName, homeGoals, awayGoals, goals, yellow, red, attendance, title, homeHuman, homeTrikot1, awayHuman, awayTrikot1, onContinue)


}
