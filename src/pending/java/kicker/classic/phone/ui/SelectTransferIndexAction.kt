/*
 * Either updates the team, player, position and number selection in `TeamSelectView`, or returns a
 * `ComposeBuilder` for the row at `index`.
 */
package kicker.classic.phone.ui

import skip.lib.sref
import skip.ui.ComposeBuilder

// kind 0 selects the team at index, any other kind builds its row.
class SelectTransferIndexAction(val model: TeamSelectView, val index: Int, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val teams = model.teams
                // Reselecting the current team or passing an out-of-range index does nothing; with
                // 3 teams, index 3 is ignored.
                if (index != model.selectedTeamIndex && index >= 0 && index < teams.count) {
                    model._selectedTeamIndex.wrappedValue = index
                    val tips = teams[index].rows.sref()
                    // Falls back to row 0 when no row matches `ItemMatcher(25)`.
                    val newIndex = tips.firstIndex(ItemMatcher(25)) ?: 0
                    model._selectedPlayerIndex.wrappedValue = newIndex
                    // The 0 fallback can exceed an empty row list, so position and number are set
                    // only when that row exists.
                    if (newIndex < tips.count) {
                        model._selectedPositionIndex.wrappedValue = tips[newIndex].score
                        model._selectedNumberIndex.wrappedValue = tips[newIndex].rank
                    }
                }
                return Unit
            }
            else -> return ComposeBuilder(TeamSelectRowContent(model, index, 1))
        }
    }
}
