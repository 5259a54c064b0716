/*
 * Prepares and submits the lineup for the next matchday, then switches the view to the lobby or to
 * the season-over wait. Season, current lineup and own players are fetched first. From them the
 * target matchday is derived. The code then either stops with a lineup warning or submits and
 * changes flow.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import kicker.online.core.readyMatchDay
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.optionalmap
import skip.lib.sref

class LeagueTableView {
    internal suspend fun goReady() {
        try {
            // Best-effort: schlägt der Season-Call fehl, geht es ohne Season weiter.
            val season = try { api.season(league.id) } catch (e: Throwable) { null }
            if (season != null) {
                matchday = season.currentMatchday
                kickoffWarningSeason = season
            }
            // Target matchday is the stored season's readyMatchDay, else matchday + 1 (matchday 7
            // gives 8); a failed season call leaves any earlier kickoffWarningSeason in use.
            val nextMD = kickoffWarningSeason.optionalmap { it.readyMatchDay() } ?: (matchday + 1)
            val current = api.currentLineup(league.id)
            // Best-effort: ohne eigene Spieler geht es mit leerer Liste weiter.
            val players: Array<PlayerDTO> = (try { api.ownPlayers(league.id) } catch (e: Throwable) { null } ?: arrayOf<PlayerDTO>()).sref()
            val isSameMatchday = current?.matchDay == nextMD
            var preselected: Array<String> = (current?.lineupPlayerIDs ?: arrayOf<String>()).sref()
            val preTactic = current?.tactic ?: 2

            // Gibt es Bedenken zur Aufstellung, wird nicht abgeschickt, sondern gewarnt.
            val warning = lineupWarningMessage(preselected.sref(), players)
            if (warning != null) {
                lineupWarn = LineupWarn(warning, preselected.sref(), nextMD, preTactic, false)
                // Cleared here because the return skips the final reset.
                busy = false
                return
            }

            // Only an empty preselection is auto-picked, possibly from an empty player array.
            if (preselected.isEmpty) { preselected = autoPickLineup(players).sref() }
            val tac = current?.tactic ?: 2
            api.submitLineup(league.id, nextMD, tac, preselected, substitution2 = true)

            // Any value other than "relegation", including null, leads to the lobby.
            if (nextEntryKind == "relegation") {
                // Abstieg: auf das Saisonende warten.
                flow = MatchFlow.seasonOverWait
            } else {
                // Lobby für den nächsten Spieltag zurücksetzen.
                lobbyDay = nextMD
                lobbySimTriggered = false
                lobbySimulating = false
                lobbyReady = 0
                lobbyTotal = 0
                lobbyRows = arrayOf<LobbyRow>()
                matchdayFinished = false
                flow = MatchFlow.lobby
            }
        } catch (error: Throwable) {
            // Only failures of currentLineup and submitLineup reach here; the season and player
            // calls fail silently.
            status = "Fehler: ${error.aserror()}"
        }
        busy = false
    }
}
