/*
 * Shows season statistics on a classic phone screen: a scrollable menu of eleven stat titles and,
 * once one is chosen, a bordered panel of text rows for that stat. Evaluate restores the two State
 * fields from saved state before body reads them. A tap runs select, which sets the chosen stat
 * and the highlighted index and reports the title through onSelect. body then calls statPanel,
 * which turns the session's data into string rows and hands them to panel, which lays out each row
 * with tableRow.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.tribute.ui.GameSession
import kicker.tribute.ui.TributeBilanzRow
import kicker.tribute.ui.TributeColor
import kicker.tribute.ui.TributeStatKind
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class ClassicStatsView : View {
    /**
     * Null means the menu is shown; any other value is the stat whose panel body renders.
     */
    internal var _selectedStat: State<TributeStatKind?> = State(null)
    /**
     * Index into menuItems of the highlighted menu entry; it keeps its value when the view returns
     * to the menu, so the last chosen entry stays teal.
     */
    internal var _selectedIndex: State<Int> = State(0)

    /**
     * The position of an entry here is the index select takes, and statPanel finds a panel's title
     * by matching its kind against this list.
     */
    private val menuItems: Array<Tuple2<TributeStatKind, String>> = arrayOf(
        Tuple2(TributeStatKind.myTeam, "Die Mannschaft"),
        Tuple2(TributeStatKind.placement, "Plazierungen in der Saison"),
        Tuple2(TributeStatKind.financeReview, "Finanzrückblick"),
        Tuple2(TributeStatKind.financeBilanz, "Finanzbilanz"),
        Tuple2(TributeStatKind.topScorers, "Torschützenliste"),
        Tuple2(TributeStatKind.bestList, "Bestenliste"),
        Tuple2(TributeStatKind.promotion, "Aufsteiger des Jahres"),
        Tuple2(TributeStatKind.relegation, "Absteiger des Jahres"),
        Tuple2(TributeStatKind.sinners, "Sünderliste"),
        Tuple2(TributeStatKind.teamOfYear, "Mannschaft des Jahres"),
        Tuple2(TributeStatKind.attendance, "Zuschauer in den Stadien")
    )

    internal val model: GameSession
    internal val onBack: () -> Unit
    internal val onSelect: (String?) -> Unit

    constructor(model: GameSession, onBack: () -> Unit, onSelect: (String?) -> Unit) {
        this.model = model.sref()
        this.onBack = onBack
        this.onSelect = onSelect
    }

    /**
     * Stacks the title in the given color above one tableRow per row, pads the stack, stretches it
     * to full width anchored top-left and draws a thin translucent teal border; the overlay comes
     * after the frame, so the border spans the full width.
     */
    fun panel(rows: Array<Array<String>>, color: Color, title: String): View {
        val view = VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title).foregroundColor(color).Compose(composectx)
                for (row in rows) {
                    tableRow(row).Compose(composectx)
                }
                ComposeResult.ok
            }
        }.padding(14.0).frame(maxWidth = Double.infinity, alignment = Alignment.topLeading)
        return view.overlay(Rectangle().stroke(ClassicColors.teal.opacity(0.3), lineWidth = 1.0))
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Both states are remembered through the context's saver, so the selection survives
        // recomposition and saved-state restore; the fields are reassigned before super.Evaluate
        // because that call renders body, which reads them.
        val rememberedSelectedStat by rememberSaveable(stateSaver = context.stateSaver as Saver<State<TributeStatKind?>, Any>) { mutableStateOf(_selectedStat) }
        _selectedStat = rememberedSelectedStat
        val rememberedSelectedIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedIndex) }
        _selectedIndex = rememberedSelectedIndex
        return super.Evaluate(context, options)
    }

    /**
     * The menu, one entry per stat (a tap shows it, Zurück calls onBack); with a stat chosen, its
     * panel and a Zurück back to the menu.
     */
    override fun body(): View {
        // Read once up front, so the whole body branches on a single value of the selection.
        val selected = _selectedStat.wrappedValue
        return ComposeBuilder { composectx: ComposeContext ->
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            if (selected == null) {
                                // enumerated gives each entry its menu index, which both the
                                // highlight check and select use.
                                for ((index, item) in menuItems.enumerated()) {
                                    Text(item.element1)
                                        .foregroundColor(if (index == _selectedIndex.wrappedValue) ClassicColors.teal else ClassicColors.blue)
                                        .onTapGesture { select(index) }
                                        .Compose(composectx)
                                }
                                TextButton("Zurück", onBack).padding(Edge.Set.vertical, 14.0).Compose(composectx)
                            } else {
                                statPanel(selected).Compose(composectx)
                                // select(null) clears the stat but leaves _selectedIndex as it
                                // was, and passes null to onSelect.
                                TextButton("Zurück") { select(null) }.padding(Edge.Set.vertical, 14.0).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.padding(18.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.background(AppColors.background).Compose(composectx)
            ComposeResult.ok
        }
    }

    /** Shows the menu entry at index (null: back to the menu) and tells onSelect its title. */
    fun select(index: Int?) {
        // A non-null index must lie within the eleven entries of menuItems, since it is read there
        // directly; a null index leaves the highlight where it was.
        if (index != null) _selectedIndex.wrappedValue = index
        _selectedStat.wrappedValue = if (index != null) menuItems[index].element0 else null
        // onSelect is called last, after both states have changed, with the entry's title or with
        // null when going back.
        onSelect(if (index != null) menuItems[index].element1 else null)
    }

    /** The chosen stat of the own league from the session: its own figures, else its table. */
    private fun statPanel(kind: TributeStatKind): View {
        // The panel title comes from the menu entry with the same kind.
        val title = menuItems.first(where = { it.element0 == kind })?.element1 ?: ""
        val rows: Array<Array<String>> = when (kind) {
            // One row per matchday, and the history is zero-based, so ranks [3, 5] give the rows
            // ("1. Spieltag", "3. Platz") and ("2. Spieltag", "5. Platz").
            TributeStatKind.placement -> Array(model.statRankHistory.enumerated().map { (day, rank) -> arrayOf("${day + 1}. Spieltag", "${rank}. Platz") })
            TributeStatKind.financeBilanz -> {
                val bilanz = model.statFinanceBilanz()
                // Income rows come first, then expense rows, then the balance and the total
                // capital, each as a label and value pair.
                Array((bilanz.income + bilanz.expense + arrayOf(bilanz.balance, bilanz.totalCapital)).map { arrayOf(it.label, it.value) })
            }
            TributeStatKind.teamOfYear -> {
                val team = model.statTeamOfYear()
                // The goalkeeper is optional and left out when null; defenders, midfielders and
                // forwards follow, each as a name and club pair.
                Array((listOfNotNull(team.goalkeeper) + team.defenders + team.midfielders + team.forwards).map { arrayOf(it.name, it.club) })
            }
            else -> {
                // Every other kind reads its generic table for the player's own league.
                val table = model.statTable(kind, model.ownLeagueIndex)
                // The column titles, the rows and the table's note (its text when it has no rows).
                val note = table.title
                // filter drops empty rows, so a table without labels loses its header row, and a
                // table with no labels, values or note ends up with no rows at all.
                Array(listOf(Array(table.labels.map { it.label })) + table.values.map { row -> Array(row.cells.map { it.text }) } + (if (note != null) listOf(arrayOf(note)) else listOf())).filter { !it.isEmpty }
            }
        }
        // With no rows, the panel shows a single placeholder line in amber instead of teal, for
        // example for an empty rank history.
        return if (rows.isEmpty) panel(arrayOf(arrayOf("Noch keine Daten.")), ClassicColors.amber, title) else panel(rows, ClassicColors.teal, title)
    }

    /**
     * Lays out a month name, blue unless highlighted, next to its balance in euros, colored by
     * colorFor.
     */
    fun bilanzRow(row: TributeBilanzRow, highlighted: Boolean): HStack {
        return HStack(spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(row.monthName).foregroundColor(if (highlighted) ClassicColors.teal else ClassicColors.blue).Compose(composectx)
                Text("${row.balance} €").foregroundColor(colorFor(row.color)).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * One Text per cell in order, with no fixed column widths, so cells in different rows are not
     * aligned in columns.
     */
    fun tableRow(cells: Array<String>): HStack {
        return HStack(spacing = 6.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                for (cell in cells) {
                    Text(cell).Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }

    companion object {
        /**
         * The stack takes all the width and height offered and shows the message at its center.
         */
        fun emptyState(message: String): View {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(message).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        }

        fun colorFor(colorName: TributeColor): Color {
            // The when covers each TributeColor case without an else, so a new case fails to
            // compile until it is mapped here; green maps to the palette's teal.
            return when (colorName) {
                TributeColor.green -> ClassicColors.teal
                TributeColor.blue -> ClassicColors.blue
                TributeColor.red -> ClassicColors.red
                TributeColor.amber -> ClassicColors.amber
                TributeColor.magenta -> ClassicColors.magenta
                TributeColor.pink -> ClassicColors.pink
            }
        }
    }
}
