// Members of the game core that the solo hub (hello/skip/SoloHubView) reads and the core lacks.
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Set
import skip.lib.setOf

/** The clubs still in the international cup (CupEngine sets 2 on the draw; 1 = not taking part, 0 = out). */
internal val GameState.uefaTeamIDs: Array<UUID>
    get() = teams.filter { it.uefaCupCurrentStatus >= 2 }.map { it.id }

/** Every manager was dismissed: SeasonEngine.applyDismissals then keeps them and marks their clubs careerEnded. */
internal val GameState.isGameOver: Boolean
    get() = teams.contains(where = { it.careerEnded })

/** The matchday screen's step, held in the state's step holder; the hub sets it back to 0 when the matchday closes. */
internal var GameState.matchDayPhase: Int
    get() = _seasonStep.wrappedValue
    set(newValue) {
        _seasonStep.wrappedValue = newValue
    }

/** Managers who turned the sell offers off; nothing in the game turns them off yet. */
internal val GameState.sellOffersDisabled: Set<UUID>
    get() = setOf()

/** The cup message a week before the own club's next DFB cup day: the drawn opponent, or that the club is out. */
fun EventEngine.Companion.dfbAnnouncementMessage(game: GameState, teamID: UUID): String? {
    val next = SeasonSchedule.entry(game.matchIndex + 1) as? ScheduleDayEntry ?: return null
    if (!game.settings.nationalCupEnabled) return null
    return cupAnnouncementMessage(game, teamID, game.cup, next.value, game.settings.nationalCupName)
}

/** The same a week before a first leg of the international cup. */
fun EventEngine.Companion.uefaAnnouncementMessage(game: GameState, teamID: UUID): String? {
    val next = SeasonSchedule.entry(game.matchIndex + 1) as? FirstLegEntry ?: return null
    if (!game.settings.internationalCupEnabled) return null
    return cupAnnouncementMessage(game, teamID, game.internationalCup, next.index, game.settings.internationalCupName)
}

private fun cupAnnouncementMessage(game: GameState, teamID: UUID, cup: CupCompetition?, round: Int, cupName: String): String {
    val roundName = CupPresentation.roundName(round)
    val fixture = cup?.fixtures?.first(where = { it.homeTeamID == teamID || it.awayTeamID == teamID })
    if (fixture == null) {
        return "Die ${roundName} des ${cupName} wird in einer Woche ausgetragen \u2014 Deine Mannschaft ist nicht beteiligt."
    }
    val isHome = fixture.homeTeamID == teamID
    val opponentID = if (isHome) fixture.awayTeamID else fixture.homeTeamID
    // A foreign club is looked up first: findTeam's miss rebuilds its cache, a State write that recomposes the hub endlessly.
    val opponent = game.internationalTeams.first(where = { it.id == opponentID }) ?: game.findTeam(opponentID)
    val name = opponent?.name ?: ""
    val side = opponent?.let { if (it.leagueIndex >= 0 && it.leagueIndex < game.leagues.count) game.leagues[it.leagueIndex].name else CountryNames.name(it.countryIndex) } ?: ""
    if (round == 6) {
        return "Das Endspiel um den ${cupName} wird in einer Woche gegen den Verein ${name} (${side}) sein."
    }
    val venue = if (isHome) "zu Hause gegen den Verein ${name}" else "ausw\u00e4rts beim Verein ${name}"
    val gameNumber = if (round < 3) "1." else "n\u00e4chstes"
    val draw = if (round < 3) "Nach der Auslosung der ${roundName} um den ${cupName}" else "Nach der Auslosung des ${roundName}s um den ${cupName}"
    return "${draw} wird Dein ${gameNumber} Spiel in einer Woche ${venue} (${side}) sein."
}
