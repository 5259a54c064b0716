package kicker.tribute.ui

import skip.ui.ComposeBuilder

/// [caseId] 0 builds the row view for a league, any other value tells whether the league is the selected one.
internal class LeagueFilter(val view: LeagueListView, val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Both cases require item to be a LeagueItem. The selection is read on every call, so the
     * result follows the current selectedLeague.
     */
    override fun invoke(item: Any?): Any? {
        val league = item as LeagueItem
        when (caseId) {
            0 -> return ComposeBuilder(ListRowContent(14, view, league))
            else -> return league.id == view.selectedLeague.wrappedValue
        }
    }
}
