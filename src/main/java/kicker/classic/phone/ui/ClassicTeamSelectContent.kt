// ClassicTeamSelectContent is missing from the first commit (ClassicTeamSelectView's body calls it): written from
// that view and its rows (OccupiedSlotRow) - title, manager name, one tab per league, the clubs of the marked tab,
// hint (the marked row reads "> name"), then "Zurück" (onDismiss) and "OK" (onSelect with tab, row, trimmed name and the row's two colour codes).
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import kicker.tribute.ui.RetroFont
import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.infinity
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack

/**
 * The kind argument is ignored. Every call returns a closure that builds the same body from the
 * view's current state.
 */
fun ClassicTeamSelectContent(view: ClassicTeamSelectView, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    ClassicTeamSelectBody(view, composectx)
}

// Marks a row and takes its colours, as the view's init does for the starting row.
private fun pick(view: ClassicTeamSelectView, tab: Int, row: Int) {
    // The tab is stored before currentSquad is read, and the row choice below is checked against
    // that squad.
    view.selectedTeamIndex.wrappedValue = tab
    val squad = view.currentSquad()
    // The requested row is kept if it is in range and not highlighted. Otherwise the first row
    // that is not highlighted is used, and 0 if there is none. For example, if row 0 is
    // highlighted and row 1 is not, a request for row 0 gives 1.
    val index = if (row < squad.count && !squad[row].highlighted) row else squad.firstIndex { !it.highlighted } ?: 0
    view.selectedPlayerIndex.wrappedValue = index
    // If the squad is empty, the index stays 0 and fails this check, so the colour states keep
    // their earlier values.
    if (index < squad.count) {
        // The row's score and rank go into the two states that confirm passes as the last two
        // arguments of onSelect.
        view.selectedPositionIndex.wrappedValue = squad[index].score
        view.selectedNumberIndex.wrappedValue = squad[index].rank
    }
}

private fun confirm(view: ClassicTeamSelectView) {
    // If isSelectionValid is false, OK does nothing and onSelect is not called.
    if (!view.isSelectionValid()) return
    // Only the text passed on is trimmed, for example "  abc \n" becomes "abc". searchText itself
    // keeps whatever was typed.
    val trimmed = view.searchText.wrappedValue.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
    // Tab and row come from currentTeamIndex and currentPlayerIndex, not straight from the two
    // states.
    view.onSelect(view.currentTeamIndex(), view.currentPlayerIndex(), trimmed, view.selectedPositionIndex.wrappedValue, view.selectedNumberIndex.wrappedValue)
}

@Composable
private fun ClassicTeamSelectBody(view: ClassicTeamSelectView, composectx: ComposeContext): ComposeResult {
    VStack(spacing = 0.0) {
        ComposeBuilder { composectx: ComposeContext ->
            ComposeScreenTitle(view.title).Compose(composectx)
            // The subtitle, like the hint further down, is drawn only when it is non-null.
            view.subtitle?.let { Text(verbatim = it).font(RetroFont.bold(16.0)).foregroundColor(ClassicPhoneColors.AMBER).Compose(composectx) }
            // The Binding reads and writes searchText, so typed text goes straight into the view's
            // state.
            TextField("Manager-Name", text = Binding(get = { view.searchText.wrappedValue }, set = { it -> view.searchText.wrappedValue = it }))
                .padding(Edge.Set.horizontal, 24.0).Compose(composectx)
            HStack(spacing = 6.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    for (i in 0 until view.teams.count) {
                        // The tab equal to currentTeamIndex is drawn in accentYellow and the
                        // others in accent.
                        val marked = i == view.currentTeamIndex()
                        // Tapping a tab asks pick for row 0, so the first row that is not
                        // highlighted ends up marked.
                        Button({ pick(view, i, 0) }, { Text(verbatim = view.teams[i].name).font(RetroFont.bold(16.0)).foregroundColor(if (marked) AppColors.accentYellow else AppColors.accent) })
                            .buttonStyle(ButtonStyle.plain).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.padding(Edge.Set.vertical, 6.0).Compose(composectx)
            ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 2.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            val squad = view.currentSquad()
                            for (row in 0 until squad.count) {
                                val item = squad[row]
                                // Highlighted rows are still drawn, but tapping them does nothing.
                                Button({ if (!item.highlighted) pick(view, view.currentTeamIndex(), row) }, {
                                    // The marked row reads "> name"; the others are OccupiedSlotRow's rows.
                                    if (row == view.currentPlayerIndex()) Text(verbatim = "> " + item.teamName).font(RetroFont.bold(18.0)).foregroundColor(AppColors.accentBlue)
                                    else ComposeBuilder(OccupiedSlotRow(item, view, 1))
                                })
                                    .buttonStyle(ButtonStyle.plain).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            view.hint?.let { Text(verbatim = it).font(RetroFont.bold(14.0)).foregroundColor(ClassicPhoneColors.GREEN).padding(Edge.Set.horizontal, 24.0).Compose(composectx) }
            HStack(spacing = 12.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    ClassicActionButton("Zurück") { view.onDismiss() }.Compose(composectx)
                    // OK goes through confirm, which applies the validity check and the trimming.
                    ClassicActionButton("OK") { confirm(view) }.Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
            ComposeResult.ok
        }
    }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
    return ComposeResult.ok
}
