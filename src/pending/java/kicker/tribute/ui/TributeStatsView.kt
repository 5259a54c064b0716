/*
 * Holds the state and layout helpers for the season statistics screen; body wraps a
 * StatsViewContent, given this view, in a ComposeBuilder. Evaluate swaps the selection and
 * selectedIndex State holders for saveable ones, so their values survive recomposition and state
 * restore. sections fixes the order and German titles of the eleven sections. statCard, statRow
 * and chipRow build styled cards and rows that capture this view. The companion supplies the card
 * color, a text stretched to fill all available space, and a color for each StatKind.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.RowContent
import kicker.classic.phone.ui.TextContent
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ShapeStyle
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

internal class TributeStatsView(model: TributeStats, val onClose: () -> Unit) : View {
    /**
     * Only an initial value: on the first Evaluate it seeds rememberSaveable, and after that the
     * field points to the remembered State object.
     */
    internal var selection: State<String?> = State(null)
    internal var selectedIndex: State<Int> = State(0)

    val sections: Array<Tuple2<TributeSection, String>> = arrayOf(
        Tuple2(TributeSection.myTeam, "Die Mannschaft"),
        Tuple2(TributeSection.placement, "Plazierungen in der Saison"),
        Tuple2(TributeSection.financeReview, "Finanzrückblick"),
        Tuple2(TributeSection.financeBilanz, "Finanzbilanz"),
        Tuple2(TributeSection.topScorers, "Torschützenliste"),
        Tuple2(TributeSection.bestList, "Bestenliste"),
        Tuple2(TributeSection.promotion, "Aufsteiger des Jahres"),
        Tuple2(TributeSection.relegation, "Absteiger des Jahres"),
        Tuple2(TributeSection.sinners, "Sünderliste"),
        Tuple2(TributeSection.teamOfYear, "Mannschaft des Jahres"),
        Tuple2(TributeSection.attendance, "Zuschauer in den Stadien")
    )

    val model: TributeStats = model.sref()

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The initializer runs only when nothing has been saved yet, so the current field becomes
        // the initial state, and context.stateSaver lets that State be saved and restored.
        val rememberedSelection by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(selection) }
        selection = rememberedSelection

        val rememberedSelectedIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(selectedIndex) }
        selectedIndex = rememberedSelectedIndex

        // Both fields are replaced before super.Evaluate runs, so everything built after this
        // point reads the remembered state.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(StatsViewContent(this, 2))
    }

    fun statCard(items: Array<*>, accent: Color?, symbol: String): View {
        // Padding 24 and a full-width, top-leading frame align all cards on the left edge. The
        // background and the 30 percent accent outline come after, so they cover the padded area.
        val view = VStack(HorizontalAlignment.leading, 14.0, androidx.compose.animation.core.n0(symbol, accent, items, this, 20))
            .padding(24.0)
            .frame(maxWidth = Double.infinity, alignment = Alignment.topLeading)
            .background(cardBackground() as ShapeStyle)
        return view.overlay(Rectangle().stroke(Color.retroAccent.opacity(0.3), 1.0))
    }

    fun statRow(line: StatLine, emphasized: Boolean): HStack {
        return HStack(spacing = 12.0, content = RowContent(line, emphasized, this, 10))
    }

    fun chipRow(items: Array<*>): HStack {
        return HStack(spacing = 16.0, content = ChipRowContent(items, this, 0))
    }

    companion object {
        /**
         * Returns a new fixed dark color on each call, a slightly different shade from the dialog
         * box in TributeDialog.
         */
        fun cardBackground(): Color = Color(red = 0.055, green = 0.082, blue = 0.078)

        fun fullScreenText(text: String): View {
            val stack = VStack(content = TextContent(text, 13))
            return stack.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        }

        /**
         * Matching on the ordinal ties this mapping to the declaration order of StatKind; any
         * ordinal above 5 throws NoWhenBranchMatchedException.
         */
        fun colorFor(kind: StatKind): Color = when (kind.ordinal) {
            0 -> Color.retroAccent
            1 -> Color.retroHighlight
            2 -> Color.retroSecondary
            3 -> Color.retroTertiary
            4 -> Color.retroQuaternary
            5 -> Color.retroText
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
