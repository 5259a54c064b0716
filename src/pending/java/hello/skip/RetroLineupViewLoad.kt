package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.Set
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.filter

internal suspend fun RetroLineupView.load() {
    busy = true
    try {
        // Order by position, then by descending skill
        players = api.ownPlayers(leagueID).sorted { a: PlayerDTO, b: PlayerDTO -> Tuple2(a.position, -PlayerPos.skill(a)) < Tuple2(b.position, -PlayerPos.skill(b)) }
        val lineup = api.currentLineup(leagueID)
        if (lineup != null) {
            tactic = lineup.tactic
            if (!lineup.lineupPlayerIDs.isEmpty) {
                val createdIDs = Set(players.filter { isFieldable(it) }.map { it.id })
                // IDs that are not fieldable or no longer owned are dropped from the saved
                // selection.
                selected = Set(lineup.lineupPlayerIDs).intersection(createdIDs)
            }
        }
    } catch (e: Throwable) {
        val error = e.aserror()
        status = "Fehler: ${error}"
    }
    // Also reached after a caught error, so busy never stays set.
    busy = false
}
