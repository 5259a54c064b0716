/*
 * Holds the selection state for a picker over an array of TipBatch tabs, each with a list of
 * TeamRowItem rows. The init block clamps the starting tab and row, then seeds the position and
 * number state from that row's score and rank. On each composition, Evaluate swaps every State
 * field for one kept by rememberSaveable, so later renders and restores read the remembered
 * values. Rendering is handed to ClassicTeamSelectContent, which gets this view. The helper
 * methods read the live tab and row state from the same fields.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

/**
 * Team and player picker. onSelect takes the tab, the row, the trimmed name and the two
 * colour codes; onDismiss takes none. The starting indices
 * are corrected in init before they become state.
 */
class ClassicTeamSelectView(
    title: String = "MANNSCHAFTSAUSWAHL",
    teams: Array<TipBatch>,
    selectedTeamIndex: Int = 0,
    selectedPlayerIndex: Int = 0,
    subtitle: String? = null,
    hint: String? = null,
    allowsNone: Boolean = false,
    onSelect: (Int, Int, String, Int, Int) -> Unit,
    onDismiss: () -> Unit,
) : View {
    var searchText: State<String> = State("")
    val title: String = title
    val teams: Array<TipBatch> = teams.sref()
    val subtitle: String? = subtitle
    val hint: String? = hint
    val allowsNone: Boolean = allowsNone
    val onSelect: (Int, Int, String, Int, Int) -> Unit = onSelect
    val onDismiss: () -> Unit = onDismiss
    var selectedTeamIndex: State<Int>
    var selectedPlayerIndex: State<Int>
    var selectedPositionIndex: State<Int>
    var selectedNumberIndex: State<Int>

    init {
        // Clamps the tab into 0 until count: with 3 tabs, 5 becomes 2 and -1 becomes 0; with no
        // tabs the upper bound is max(0, -1) = 0, so the index is 0.
        val teamIndex = max(0, min(selectedTeamIndex, max(0, teams.count - 1)))
        this.selectedTeamIndex = State(teamIndex)
        // An empty tab array gives an empty squad, so teams[0] is never read when there are no
        // tabs.
        val squad = (if (teams.isEmpty) arrayOf<TeamRowItem>() else teams[teamIndex].rows as Array<TeamRowItem>).sref()
        var playerIndex = selectedPlayerIndex
        // An out-of-range or highlighted row moves the selection to the first matching row.
        if (playerIndex < 0 || playerIndex >= squad.count || squad[playerIndex].highlighted) {
            // If every row is highlighted, or the squad is empty, this falls back to 0, which can
            // still be highlighted or out of range.
            playerIndex = squad.firstIndex { !it.highlighted } ?: 0
        }
        this.selectedPlayerIndex = State(playerIndex)
        // The row is null only when the squad is empty, because playerIndex is then 0 and count is
        // 0.
        val row = if (playerIndex < squad.count) squad[playerIndex] else null
        // Without a row, position starts at 1 and number at 0.
        selectedPositionIndex = State(row?.score ?: 1)
        selectedNumberIndex = State(row?.rank ?: 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // rememberSaveable runs this initializer only when it has nothing stored, so the values
        // from init apply on the first composition only; after that the saved State replaces the
        // field.
        selectedTeamIndex = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) {
            mutableStateOf(selectedTeamIndex)
        }.value
        selectedPlayerIndex = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) {
            mutableStateOf(selectedPlayerIndex)
        }.value
        searchText = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) {
            mutableStateOf(searchText)
        }.value
        selectedPositionIndex = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) {
            mutableStateOf(selectedPositionIndex)
        }.value
        selectedNumberIndex = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) {
            mutableStateOf(selectedNumberIndex)
        }.value
        // The base Evaluate runs after the fields are rebound, so body and its content read the
        // remembered states.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(ClassicTeamSelectContent(this, 2))
    }

    fun isSelectionValid(): Boolean {
        // A search text that is empty or only whitespace makes the selection invalid, whatever row
        // is chosen.
        if (!searchText.wrappedValue.trimmingCharacters(CharacterSet.whitespacesAndNewlines).isEmpty) {
            val squad = currentSquad().sref()
            // The row index is checked against the current tab's rows, so an index outside that
            // tab's range returns false instead of throwing.
            if (currentPlayerIndex() >= 0 && currentPlayerIndex() < squad.count) {
                return !squad[currentPlayerIndex()].highlighted
            }
        }
        return false
    }

    fun currentSquad(): Array<TeamRowItem> {
        // A negative or too large tab index yields an empty array rather than an indexing error.
        if (currentTeamIndex() >= 0) {
            val teamIndex = currentTeamIndex()
            if (teamIndex < teams.count) {
                return teams[currentTeamIndex()].rows as Array<TeamRowItem>
            }
        }
        return arrayOf()
    }

    fun currentPlayerIndex(): Int {
        return selectedPlayerIndex.wrappedValue
    }

    fun currentTeamIndex(): Int {
        return selectedTeamIndex.wrappedValue
    }

    companion object
}
