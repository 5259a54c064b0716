/*
 * Builds a view from a model, confirm, cancel and select callbacks, and a set of state holders;
 * its body hands the view itself to MiscViewContent. Evaluate rebinds every State field through
 * rememberSaveable before delegating to the superclass, so the values survive recomposition and
 * restored saved state. podiumColumn and makeButton build styled pieces that read the shared
 * colours. The companion keeps fixed player names and ratings, difficulty and edition labels, a
 * panel colour, and percent and duration formatters.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import hello.skip.ChoiceButtonLabel
import kicker.game.core.Edition
import kicker.game.core.Player
import skip.lib.*
import skip.lib.Array
import skip.ui.Alignment
import skip.ui.AnyView
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

class TributeMiscView(
    tributeState: TributeModel,
    initialSession: TributeSession,
    overlayView: AnyView? = null,
    isWide: Boolean = false,
    onSelect: (() -> Unit)? = null,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) : View {
    /**
     * These defaults only seed the first composition, after which Evaluate swaps each field for
     * its remembered holder.
     */
    var firstName: State<String> = State("")
    var lastName: State<String> = State("")
    var selectedIndex: State<Int> = State(0)
    var questionCount: State<Int> = State(5)
    var isCompact: State<Boolean> = State(false)
    var isSoundOn: State<Boolean> = State(false)
    var selectedPlayer: State<Player?> = State(null)
    var isFinished: State<Boolean> = State(false)
    var statusText: State<String> = State("")
    var infoText: State<String> = State("")
    var isLoading: State<Boolean> = State(false)
    var isHighlighted: State<Boolean> = State(false)
    var isExpanded: State<Boolean> = State(false)
    val tributeState: TributeModel = tributeState.sref()
    val overlayView: AnyView? = overlayView
    val isWide: Boolean = isWide
    val onSelect: (() -> Unit)? = onSelect
    val onConfirm: () -> Unit = onConfirm
    val onCancel: () -> Unit = onCancel
    /**
     * session is the only state seeded from a constructor argument instead of a literal default.
     */
    var session: State<TributeSession> = State(initialSession)

    fun podiumColumn(rank: Int, entry: PodiumEntry): View {
        val isFirst = rank == 1
        // Rank 1 maps to kickerAccent, rank 2 to kickerSecondary, and every other rank, including
        // 0 or negative values, to kickerMuted.
        val rankColor = if (rank != 1) {
            if (rank != 2) Color.kickerMuted else Color.kickerSecondary
        } else {
            Color.kickerAccent
        }
        // Content sits at the bottom of the frame, and the first-place column has a minimum height
        // 34 points taller (184 vs 150).
        val column = VStack(spacing = 6.0, content = PodiumColumnContent(isFirst, rank, rankColor, entry, this))
            .frame(maxWidth = Double.infinity, minHeight = if (isFirst) 184.0 else 150.0, alignment = Alignment.bottom)
            .padding(18.0)
        val fill = if (isFirst) Color.kickerAccent.opacity(0.1) else panelBackground()
        val filledColumn = column.background(fill)
        val rectangle = Rectangle()
        val strokeColor = if (isFirst) Color.kickerAccent else Color.kickerSecondary.opacity(0.3)
        // First place gets a full-accent outline of width 2, and every other rank gets a width-1
        // stroke in kickerSecondary at 30% opacity.
        return filledColumn.overlay(rectangle.stroke(strokeColor, lineWidth = if (isFirst) 2.0 else 1.0))
    }

    fun setFlagValue(value: Boolean) {
        // Writes through the remembered holder, so the change persists like the other saved state.
        isCompact.wrappedValue = value
    }

    // Restores each state holder from the saveable state of the composition.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // rememberSaveable keys each value by its position in the composition, so these calls must
        // keep a fixed order; reordering them or skipping one conditionally would hand saved
        // values to the wrong field. On first composition the lambda stores the current holder,
        // which carries the field's default.
        session = rememberSaveable(stateSaver = context.stateSaver as Saver<State<TributeSession>, Any>) { mutableStateOf(session) }.value
        firstName = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(firstName) }.value
        lastName = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(lastName) }.value
        selectedIndex = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(selectedIndex) }.value
        questionCount = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(questionCount) }.value
        isCompact = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isCompact) }.value
        isSoundOn = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isSoundOn) }.value
        selectedPlayer = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Player?>, Any>) { mutableStateOf(selectedPlayer) }.value
        isFinished = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isFinished) }.value
        statusText = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(statusText) }.value
        infoText = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(infoText) }.value
        isLoading = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isLoading) }.value
        isHighlighted = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isHighlighted) }.value
        isExpanded = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isExpanded) }.value
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(MiscViewContent(this, 15))
    }

    fun makeButton(title: String, subtitle: String, badge: Int?, isAccent: Boolean, action: () -> Unit): View {
        // Accent buttons pass kickerAccent as the tint to their label, and all others pass
        // kickerMuted; the plain style shows the label without the default button styling.
        val tint = if (isAccent) Color.kickerAccent else Color.kickerMuted
        return Button(action, ChoiceButtonLabel(isAccent, tint, title, subtitle, badge, this)).buttonStyle(ButtonStyle.plain)
    }

    companion object {
        /**
         * Names and ratings both hold eight entries, and the ratings run from highest to lowest.
         */
        private val PLAYER_NAMES: Array<String> = arrayOf(
            "Kaiser Bernd", "Latten Dirk", "Frankenbauer", "Elfer Ilse",
            "Blutgrätschen Olaf", "Spartakus", "Kicker Fan", "Fussball Gott"
        )
        private val PLAYER_RATINGS: Array<Double> = arrayOf(71.5, 67.0, 59.0, 53.7, 50.0, 46.7, 45.0, 43.9)
        /**
         * Five levels, each a name paired with a parenthesised description, ordered from easiest
         * to hardest by those descriptions.
         */
        private val DIFFICULTY_LEVELS: Array<Tuple2<String, String>> = arrayOf(
            Tuple2("Anfänger", "(äusserst leicht)"),
            Tuple2("Amateur", "(einfach)"),
            Tuple2("Fortgeschrittener", "(mittelschwer)"),
            Tuple2("Semiprofi", "(anspruchsvoll)"),
            Tuple2("Experte", "(äusserst schwer)")
        )
        /**
         * Pairs each of the three editions with its display label.
         */
        private val EDITIONS: Array<Tuple2<Edition, String>> = arrayOf(
            Tuple2(Edition.tribute, "KICKER Tribute Edition (modernes UI + Online)"),
            Tuple2(Edition.classicPlus, "KICKER Klassik PLUS (Klassik + Bilder + Online)"),
            Tuple2(Edition.classic, "KICKER – Das Original (V 1.82, nur Solo)")
        )

        fun panelBackground(): Color {
            // RGB components between about 0.06 and 0.09 give a near-black, slightly green panel
            // fill.
            return Color(0.059, 0.086, 0.078)
        }

        // Formats a fraction with one decimal place, e.g. 71.5 -> "71.5 %".
        fun formatPercent(value: Double): String {
            // Rounding to tenths before splitting keeps one decimal: 53.66 becomes 536.6, then
            // 537, which splits into 53 and 7 to give "53.7 %". The value is not multiplied by
            // 100.
            val rounded = (value * 10.0).rounded()
            return "${Int(rounded) / 10}.${Int(rounded) % 10} %"
        }

        fun formatDuration(seconds: Double): String {
            // Int drops fractional seconds, and leftover seconds below a minute are also dropped:
            // 3725.9 becomes 3725, giving "1 h 2 min", while 59 gives "0 min".
            val total = Int(seconds)
            val hours = total / 3600
            val minutes = total % 3600 / 60
            // The hour part appears only once at least one full hour has passed.
            if (hours > 0) {
                return "$hours h $minutes min"
            }
            return "$minutes min"
        }
    }
}
