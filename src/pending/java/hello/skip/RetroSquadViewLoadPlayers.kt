package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.aserror
import skip.lib.Tuple2

/** Loads the own players, sorted by position and then by descending skill. */
    suspend fun RetroSquadView.loadPlayers() = run {
        busy = true
        try {
            // Tuples compare position first; the negated skill puts higher skill earlier within a
            // position, e.g. 80 before 65.
            players = api.ownPlayers(leagueID).sorted(by = { lhs: PlayerDTO, rhs: PlayerDTO ->
                Tuple2(lhs.position, -PlayerPos.skill(lhs)) < Tuple2(rhs.position, -PlayerPos.skill(rhs))
            })
            status = ""
        } catch (error: Throwable) {
            val error = error.aserror()
            status = "Fehler: ${error}"
        }
        busy = false
    }
