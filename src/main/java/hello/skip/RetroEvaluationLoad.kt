/*
 * Fills the view's home and away sides by first finding the own club, then taking the opponent
 * from an open cup tie or else from the next league matchday. It groups the league's players by
 * club and builds each side, passing the current line-up IDs only for the own side. Any failure
 * ends up in status.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.sref

internal suspend fun RetroEvaluationView.load() {
    val own = allClubs.first { it.id == ownClubID }
    // Without the own club nothing is built, so home and away keep their previous values.
    if (own == null) { status = "Kein eigener Verein."; return }
    var opponentID: String? = null

    try {
        // Try the upcoming cup round first, then the next league matchday.
        val inCup = upcomingKind == "dfbHome" || upcomingKind == "dfbAway"
        val inEuropa = upcomingKind == "uefaHome" || upcomingKind == "uefaAway"
        if (inCup || inEuropa) {
            // A failed cup request is treated as "no cup data".
            val cupDTO = try { if (inCup) api.cupDFB(leagueID) else api.cupUEFA(leagueID) } catch (e: Throwable) { null }
            if (cupDTO != null) {
                // Only ties of the current round without a winner count, so decided ties are
                // skipped.
                val open = cupDTO.fixtures.filter { it.round == cupDTO.currentRound && it.winnerID == null }
                val mine = open.first { it.homeClubID == ownClubID || it.awayClubID == ownClubID }
                // The opponent is whichever side of the tie is not the own club.
                if (mine != null) opponentID = if (mine.homeClubID == ownClubID) mine.awayClubID else mine.homeClubID
            }
        }
        // This also runs when the cup request failed or the own club has no open tie.
        if (opponentID == null) {
            val all = api.allResults(leagueID)
            // With matchday 12, only fixtures of matchday 13 are checked, and a missing upcoming
            // list counts as empty.
            val nextMatch = (all.upcoming ?: arrayOf()).filter { it.matchDay == matchday + 1 }
                .first { it.homeTeamID == ownClubID || it.awayTeamID == ownClubID }
            if (nextMatch != null) opponentID = if (nextMatch.homeTeamID == ownClubID) nextMatch.awayTeamID else nextMatch.homeTeamID
        }

        val players = api.allPlayers(leagueID)
        val byClub: Dictionary<String, Array<PlayerDTO>> = dictionaryOf()
        // Each club's array is read, appended to and written back, so players end up grouped by
        // clubID in API order.
        for (mp in players.sref()) {
            val clubPlayers = (byClub[mp.clubID] ?: arrayOf()).sref()
            clubPlayers.append(mp.player)
            byClub[mp.clubID] = clubPlayers.sref()
        }

        // A failed line-up request is treated as "no line-up".
        val lineup = try { api.currentLineup(leagueID) } catch (e: Throwable) { null }
        // An empty line-up is passed as null, the same as a failed request.
        val ownLineupIds = if (lineup != null && !lineup.lineupPlayerIDs.isEmpty) Set(lineup.lineupPlayerIDs) else null

        home = side(own, byClub[own.id] ?: arrayOf(), ownLineupIds)
        val opp = opponentID
        // If the opponent is not in allClubs, away is left unchanged.
        if (opp != null) allClubs.first { it.id == opp }?.let { away = side(it, byClub[opp] ?: arrayOf()) }
        if (home == null) status = "Keine Daten."
    } catch (e: Throwable) {
        status = "Fehler: ${e.aserror()}"
    }
}
