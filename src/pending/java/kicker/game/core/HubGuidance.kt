/*
 * Builds the German status texts and button titles for the match-day tab from a GameState, and
 * keeps no state, so its functions may be called in any order. lineupCount drives the badge, the
 * hint and its warning flag. nextFixture and the match results drive the match lines, with
 * teamName resolving team ids. isActive switches several titles to the modern wording.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.filter
import skip.lib.sref

// Reine, UI-freie Hilfslogik für den Spieltag-Tab.

class HubGuidance {
    companion object {

    fun endTurnTitle(game: GameState): String {
        // With the modern edition and at most one human manager, the button starts the match day
        // directly; otherwise it only ends the current turn.
        if (isActive(game) && game.humanManagers.count <= 1) return "Spieltag starten"
        return "Spielzug beenden"
    }

    fun isActive(game: GameState): Boolean = game.edition.usesModernUI

    /** Anzahl der aufgestellten, einsatzfähigen Spieler des aktuellen Managers. */
    fun lineupCount(game: GameState): Int {
        val currentManager = game.currentManager.sref() ?: return 0
        val sel = game.squadSelection(currentManager.id)
        // Counts only players of the manager's team who are in his squad selection and are
        // lineup-eligible; with no current manager the count is 0.
        return game.players(of = currentManager.teamID).filter({ sel.contains(it.id) && it.isLineupEligible }).count
    }

    fun lineupBadge(game: GameState): String = "${lineupCount(game)}/11"

    fun lineupFooter(count: Int): String = "$count von 11 aufgestellt"

    fun nextMatchLine(game: GameState): String {
        val team = game.currentTeamId ?: return "Spielfrei"
        val fx = nextFixture(game, team) ?: return "Spielfrei"
        // firstId is the home side, so when the team is firstId the line shows the other team with
        // "H", otherwise the first team with "A".
        val home = fx.firstId == team
        val opponent = if (home) fx.secondId else (fx.firstId)
        return "Nächstes Spiel: ${teamName(game, opponent)} (${if (home) "H" else "A"})"
    }

    /** Pokalrunde: offene Partie im jeweiligen Pokal; sonst die Partie des aktuellen Ligaspieltags. */
    fun nextFixture(game: GameState, teamID: UUID): HubFixture? {
        // The kind of schedule entry picks the source: RoundEntry or ScheduleEntryIndex read
        // secondaryCup, ScheduleRoundEntry or ScheduleIndexEntry read cup, and anything else reads
        // the pair list in budgets under speed. The cups yield the first fixture without a
        // winnerID that involves the team; missing data gives null.
        return when (game.currentScheduleEntry) {
            is RoundEntry, is ScheduleEntryIndex ->
                game.secondaryCup.sref()?.fixtures?.first({ it.winnerID == null && (it.homeTeamID == teamID || it.awayTeamID == teamID) })?.let({ HubFixture(firstId = it.homeTeamID, secondId = it.awayTeamID) })
            is ScheduleRoundEntry, is ScheduleIndexEntry ->
                game.cup.sref()?.fixtures?.first({ it.winnerID == null && (it.homeTeamID == teamID || it.awayTeamID == teamID) })?.let({ HubFixture(firstId = it.homeTeamID, secondId = it.awayTeamID) })
            else ->
                game.budgets[game.speed]?.first({ it.element0 == teamID || it.element1 == teamID })?.let({ HubFixture(firstId = it.element0, secondId = it.element1) })
        }
    }

    fun hint(game: GameState): String {
        val count = lineupCount(game)
        // 0 players report a missing lineup, 1 to 10 report a count such as "(7/11)", and 11 or
        // more fall through to the next-match line.
        if (count == 0) return "Aufstellung fehlt"
        if (count < 11) return "Aufstellung unvollständig (${count}/11)"
        return nextMatchLine(game)
    }

    fun hintIsWarning(game: GameState): Boolean = lineupCount(game) < 11

    fun situationLine(game: GameState): String {
        val last = lastMatchLine(game)
        val next = nextMatchLine(game)
        return if (last != null) "$last  ·  $next" else next
    }

    fun lastMatchLine(game: GameState): String? {
        val team = game.currentTeamId ?: return null
        // Takes the last matching entry in matchResults order; no current team or no matching
        // result gives null.
        val result = game.matchResults.last({ it.homeTeamID == team || it.awayTeamID == team })
                ?: return null
        val home = result.homeTeamID == team
        // Goals are shown from the team's side: playing away in a 2:1 match reads "Zuletzt 1:2
        // gegen" followed by the home team.
        val own = if (home) result.homeGoals else (result.awayGoals)
        val theirs = if (home) result.awayGoals else (result.homeGoals)
        return "Zuletzt $own:$theirs gegen ${teamName(game, if (home) result.awayTeamID else (result.homeTeamID))}"
    }

    fun warningBackTitle(game: GameState): String = if (isActive(game)) "Zur Aufstellung" else "Zurück"

    fun warningProceedTitle(game: GameState, severe: Boolean): String {
        if (isActive(game) == false) return "Weiter"
        return if (severe) "Nicht antreten" else "Trotzdem spielen"
    }

    /**
     * Tries findTeam first, then promotedTeams, and falls back to a dash.
     */
    private fun teamName(game: GameState, id: UUID): String {
        val team = game.findTeam(id)
        if (team != null) {
            return team.name
        }
        val promotedTeam = game.promotedTeams.first({ it.id == id })
        if (promotedTeam != null) {
            return promotedTeam.name
        }
        return "—"
    }
    }
}
