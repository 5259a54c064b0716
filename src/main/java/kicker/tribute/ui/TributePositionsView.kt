/*
 * Shows a team's own roster by player position, holding a selected player id and a sort counter as
 * saveable state. body() hands rendering to TributePositionsContent case 0, which can call back
 * into sortedRoster(), numberBadge() and the companion's colour and column helpers. Evaluate has
 * to swap both State fields for their remembered copies before super.Evaluate renders body, so the
 * content reads and writes the persisted holders.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.LabeledValueContent
import kicker.game.core.PlayerPosition
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class TributePositionsView : View {
    internal val team: LeagueState
    internal val onSelect: () -> Unit

    // Selected player; restored across recompositions in Evaluate.
    internal var selectionState: State<String?> = State(null)

    // Read by sortedRoster() so the roster is sorted again when it changes.
    internal var sortState: State<Int> = State(0)

    // Layout metrics
    private val circleSize = 36.0
    private val rowHeight = 56.0
    private val numberWidth = 44.0
    private val rowWidth = 200.0

    constructor(team: LeagueState, onSelect: () -> Unit) {
        this.team = team.sref()
        this.onSelect = onSelect
    }

    /**
     * Reading sortState before sorting registers this counter with whatever is being composed, so
     * assigning it a new value makes the roster be ordered again with RosterComparator(4).
     */
    internal fun sortedRoster() = run {
        sortState.wrappedValue // observe the sort generation
        team.ownRoster.sorted(RosterComparator(4))
    }

    /**
     * A badge is active only when its position equals selectedPosition: full opacity and bold
     * then, otherwise 0.55 opacity and regular weight; e.g. a defender badge while midfielder is
     * selected shows the defender colour at 0.55, regular.
     */
    fun numberBadge(number: Int, position: PlayerPosition, selectedPosition: PlayerPosition): View {
        val active = position == selectedPosition
        return Text(number.toString())
            .font(RetroFont.body(20.0))
            .frame(width = numberWidth, alignment = Alignment.center)
            .foregroundColor(positionColor(position, false))
            .opacity(if (active) 1.0 else 0.55)
            .fontWeight(if (active) Font.Weight.bold else Font.Weight.regular)
    }

    // MARK: - Body

    override fun body(): View {
        // Rendering is delegated to TributePositionsContent with case 0, which gets this view so
        // it can reach the state fields and helpers.
        return ComposeBuilder(TributePositionsContent(this, 0))
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // rememberSaveable with the context's stateSaver keeps one State across recompositions and
        // saved state; the first pass seeds it with the fresh State(null), later passes replace
        // the new instance with the remembered one.
        selectionState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) {
            mutableStateOf(selectionState)
        }.value
        sortState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) {
            mutableStateOf(sortState)
        }.value
        // Must come after both fields are restored, because it renders body() with their current
        // holders.
        return super.Evaluate(context, options)
    }

    companion object {
        val rowColor = Color(0.059, 0.086, 0.078)
        val alternateRowColor = Color(0.055, 0.082, 0.078)

        /**
         * The when covers all four positions; dimmed applies 0.45 opacity to the chosen colour,
         * e.g. forward dimmed gives tributeNegative at 0.45.
         */
        fun positionColor(position: PlayerPosition, dimmed: Boolean): Color {
            val color = when (position) {
                PlayerPosition.goalkeeper -> Color.tributeGoalkeeper
                PlayerPosition.defender -> Color.tributePositive
                PlayerPosition.midfielder -> Color.tributeMidfielder
                PlayerPosition.forward -> Color.tributeNegative
            }
            return if (dimmed) color.opacity(0.45) else color
        }

        // Titled column with a thin divider line on its trailing edge.
        fun infoColumn(title: String, value: String, color: Color): View {
            // The column stretches to the available width and keeps its text leading; the 1-point
            // divider uses tributeAccent at 0.2 opacity and is drawn over the padding, so it spans
            // the full padded height.
            return VStack(HorizontalAlignment.leading, 4.0, LabeledValueContent(title, value, color, 9))
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .padding(Edge.Set.horizontal, 22.0)
                .padding(Edge.Set.vertical, 16.0)
                .overlay(
                    Rectangle().fill(Color.tributeAccent.opacity(0.2)).frame(width = 1.0),
                    Alignment.trailing,
                )
        }
    }
}
