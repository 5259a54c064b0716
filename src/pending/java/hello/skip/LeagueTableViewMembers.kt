package hello.skip

import kicker.online.core.*
import kicker.tribute.ui.OnlineExchangeDTO
import kicker.tribute.ui.OnlineLobbyState
import skip.foundation.JSONDecoder
import skip.lib.*
import skip.lib.Array
import skip.lib.Error
import skip.lib.Set
import skip.lib.String
import skip.lib.Task
import skip.lib.arrayOf

// Members of LeagueTableView that its steps call and the first commit holds nowhere, written from their calls.

/** Whether this manager runs the league (the commissioner). */
internal val LeagueTableView.isCommissioner: Boolean
    get() = league.commissionerID != null && league.commissionerID == ownManagerID

internal fun LeagueTableView.isCommissioner(): Boolean = isCommissioner

/** The league name of a tier from the league's names, else "N. Liga". */
internal fun LeagueTableView.ligaName(of: Int): String {
    val names = league.resolvedLeagueNames
    return if (of >= 1 && of <= names.count && !names[of - 1].isEmpty()) names[of - 1] else "${of}. Liga"
}

/** Why the lineup can't be sent as it is, or null: fewer than eleven fit players of the own squad. */
internal fun LeagueTableView.lineupWarningMessage(ids: Array<String>, players: Array<PlayerDTO>): String? {
    if (ids.isEmpty) return null
    val fit = ids.filter { id -> players.first { it.id == id }?.let { it.status != "injured" && it.suspensionWeeks == 0 } ?: false }
    if (fit.count >= 11 || fit.count == players.filter { it.status != "injured" && it.suspensionWeeks == 0 }.count) return null
    return "Deine Aufstellung hat nur ${fit.count} einsatzfähige Spieler."
}

/** What the shared lobby shows: title, the human clubs, the ready count and the start button's title. */
internal val LeagueTableView.sharedLobbyState: OnlineLobbyState
    get() = OnlineLobbyState(lobbyTitleA, lobbyRows.map { lobbyEntry(it) }, lobbyReady, lobbyTotal, lobbyStartTitle)

/** The lobby's start button: asks the server to play the waiting matchday now. */
internal fun LeagueTableView.beginMatches() {
    lobbySimTriggered = true
    val day = lobbyDay
    Task {
        try {
            api.postSceneControl(league.id, day, "simstart", 0)
        } catch (error: Throwable) {
            status = "Fehler: ${error.aserror()}"
        }
    }
}

/** The matchday of a spieleabend lobby has been played: reload and show its results. */
internal suspend fun LeagueTableView.finishMatchday() {
    lobbySimulating = false
    load()
    startLiveLeagueResults()
}

/** The lobby step's task: polls the season every two seconds while the lobby is shown. */
internal suspend fun LeagueTableView.pollLobbyStep() {
    while (!Task.isCancelled && flow == MatchFlow.lobby) {
        pollLobby()
        try { Task.sleep(nanoseconds = 2_000_000_000) } catch (_: Throwable) { }
    }
}

/** Back to the lobby of the next matchday after a step's results: the lineup is sent as it stands. */
internal fun LeagueTableView.loadLobbyStep() {
    busy = true
    Task(isMainActor = true) { goReady() }
}

/** Reloads the season data (the newspaper's match report asks for it). */
internal fun LeagueTableView.loadSeasonData() {
    Task(isMainActor = true) { load() }
}

/** "Saison 1990/91" form of the running season. */
internal val LeagueTableView.seasonLabel: String
    get() {
        val year = (league.startYear ?: 1990) + seasonNumber - 1
        return "${year}/${String.format("%02d", (year + 1) % 100)}"
    }

/** The season-over wait's text: relegation games still to come, or the season's end. */
internal val LeagueTableView.seasonOverWaitText: String
    get() = kickoffWarningSeason?.let { RelegationParticipation.waitingNotice(it) } ?: "Die Relegation läuft noch. Bitte warten."

/** Whether the season is being closed (its status finished or finalizing). */
internal val LeagueTableView.seasonIsFinalizing: Boolean
    get() = seasonStatus == "finished" || seasonStatus == "finalizing"

/** The hub bar's section: the tier's league name. */
internal val LeagueTableView.sectionTitle: String
    get() = tierName

/** The relegation pairs as rows: upper club against lower club, aggregate goals, who stays up. */
internal val LeagueTableView.relegationZeilen: Array<LeagueTableView.PlayoffZeile>
    get() = (relegationDTO?.pairs ?: arrayOf()).map { p ->
        val upper = p.upperStaysUp
        LeagueTableView.PlayoffZeile(playoffClubName(p.upperClubID), playoffClubName(p.lowerClubID), p.aggregateUpper, p.aggregateLower, upper == true, upper == false, upper != null)
    }

internal suspend fun LeagueTableView.loadRelegation(leagueID: String) {
    relegationDTO = try { api.relegation(leagueID) } catch (_: Throwable) { null }
}

/** The commissioner tools' status line. */
internal var LeagueTableView.cheatStatus: String
    get() = _cheatStatus.wrappedValue
    set(newValue) { _cheatStatus.wrappedValue = newValue }

internal fun LeagueTableView.cheatErrorText(error: Error): String = "Fehler: ${error}"

/** The league's standings for the table step: the own tier's clubs, computed from the played matches. */
internal val LeagueTableView.displayStandings: Array<SeasonClubDTO>
    get() = computeStandings()

internal fun LeagueTableView.tierIndex(tier: Int, base: Int, fallback: Int): Int = if (tier >= base) tier - base else fallback

