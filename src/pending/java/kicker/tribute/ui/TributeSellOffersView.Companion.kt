package kicker.tribute.ui

class TributeSellOffersView {
    /**
     * An empty own roster is never due, since no entry can match.
     */
    companion object {

        /// Due as soon as any player of the own roster is on the transfer list.
        fun isDue(repo: LeagueInfo): Boolean = repo.ownRoster.contains { it.onTransferList }
    }
}
