package kicker.tribute.ui

import skip.lib.Identifiable

sealed class MatchdayLobbyState {
    /**
     * Identified by the league raw value, so a list keyed on id holds one entry per league. mine
     * and pendingRelocationChoice may change after construction.
     */
    class DisplayContent: Identifiable<String> {
        val league: League
        val shortName: String
        val content: MatchdayLobbyContent
        var mine: String?
        override val id: String
            get() = league.rawValue
        constructor(league: League, shortName: String, content: MatchdayLobbyContent, mine: String?) {
            this.league = league
            this.shortName = shortName
            this.content = content
            this.mine = mine
        }

        var pendingRelocationChoice: Boolean = false
    }

    companion object {
    }
}
