/*
 * Fills the view's home and away sides for the next matchday. It finds the own club, picks the
 * opponent from upcoming results, groups league players by club and optionally uses the current
 * lineup, then passes each group to side(). Failures end up in the status text.
 */
package hello.skip

import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Set
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.sref
import kicker.online.core.PlayerDTO

suspend fun RetroEvaluationView.load() {
    val own = allClubs.first(where = { it.id == ownClubID })
    if (own == null) {
        status = "Kein eigener Verein."
        return
    }
    try {
        var opponentID: String? = null
        val results = api.allResults(leagueID)
        // Only fixtures one matchday ahead that involve the own club count; with matchday 5, the
        // first matchday-6 game where ownClubID plays is taken.
        val next = (results.upcoming ?: arrayOf())
            .filter { it.matchDay == matchday + 1 }
            .first(where = { it.homeTeamID == ownClubID || it.awayTeamID == ownClubID })
        if (next != null) {
            // The opponent is whichever team ID is not ours.
            opponentID = if (next.homeTeamID == ownClubID) next.awayTeamID else next.homeTeamID
        }
        val allPlayers = api.allPlayers(leagueID)
        var byClub: Dictionary<String, Array<PlayerDTO>> = dictionaryOf()
        // Each club's array is read, appended to and written back under its clubID.
        for (p in allPlayers.sref()) {
            var players = (byClub[p.clubID] ?: arrayOf()).sref()
            players.append(p.player)
            byClub[p.clubID] = players.sref()
        }
        var lineupIDs: Set<String>? = null
        // A missing lineup is not an error; the home side is then built without one.
        val lineup = try {
            api.currentLineup(leagueID)
        } catch (_: Throwable) {
            null
        }
        // An empty lineup counts as no lineup, so lineupIDs stays null.
        if (lineup != null && !lineup.lineupPlayerIDs.isEmpty) {
            lineupIDs = Set(lineup.lineupPlayerIDs)
        }
        home = side(own, byClub[own.id] ?: arrayOf(), lineupIDs)
        val opp = opponentID
        if (opp != null) {
            val oc = allClubs.first(where = { it.id == opp })
            if (oc != null) {
                // If no opponent or matching club is found, away is not assigned here.
                away = side(oc, byClub[opp] ?: arrayOf())
            }
        }
        // side() can yield null, and then the status reports missing data.
        if (home == null) {
            status = "Keine Daten."
        }
    } catch (thrown: Throwable) {
        val error = thrown.aserror()
        status = "Fehler: $error"
    }
}
