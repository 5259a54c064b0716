package hello.skip

import kicker.online.core.CupEntryRef
import kicker.online.core.LivePresenceDTO
import kicker.online.core.SceneStateDTO
import skip.lib.NullReturnException
import skip.lib.Task
import skip.lib.aserror

/**
 * Each branch below that changes the flow returns at once, so one poll triggers at most one
 * transition. Any other error goes through aserror().
 */
internal suspend fun LeagueTableView.pollLobbyStep() {
    try {
        val dto = api.season(league.id)
        // Saisonliga: ist inzwischen ein neuer Cuptag simuliert und fuer den Manager noch
        // nicht gesehen? Dann das Cupergebnis zeigen (nur aus der Lobby heraus).
        val cupIndex = dto.scheduleIndex?.toInt()
        cupIndex?.let { si ->
            if (league.mode == "saisonliga" && flow == MatchFlow.lobby && unseenCupDayPlayed(si)) {
                load()
                showAsyncCupResult()
                return@pollLobbyStep
            }
        }
        // Spieleabend: Cupspiel inzwischen simuliert -> Spieltag abschliessen.
        cupIndex?.let { si ->
            if (league.mode == "spieleabend" && flow == MatchFlow.lobby && si > scheduleIndex) {
                // The matchday is finished only if a cup entry exists for the current index. If
                // the constructor throws NullReturnException, nothing happens and the next poll
                // checks again.
                val ref: CupEntryRef? = try { CupEntryRef(scheduleIndex) } catch (e: NullReturnException) { null }
                if (ref != null) {
                    finishMatchday()
                    return@pollLobbyStep
                }
            }
        }
        if (dto.currentMatchday < lobbyDay) {
            // Spieleabend: auf "simstart" warten.
            if (league.mode == "spieleabend" && !lobbySimulating) {
                // A failed scene fetch counts as no signal, and the next poll retries.
                val sc: SceneStateDTO? = try { api.sceneState(league.id) } catch (e: Throwable) { null }
                if (sc != null && sc.action == "simstart" && sc.matchDay >= lobbyDay) {
                    lobbySimulating = true
                }
            }
        } else if (league.mode == "saisonliga") {
            // dto.currentMatchday >= lobbyDay: Spieltag simuliert.
            // Saisonliga: Ergebnis-Flow nur einmal je noch nicht gesehenem Spieltag starten.
            if (flow != MatchFlow.lobby) return@pollLobbyStep
            if (dto.currentMatchday > seenMatchday()) {
                // asyncNoticeDay als Sperre.
                if (asyncNoticeDay == dto.currentMatchday) return@pollLobbyStep
                // Set before load() so that polls arriving meanwhile return at the check above.
                asyncNoticeDay = dto.currentMatchday
                load()
                startAsyncResultFlow()
            }
            return@pollLobbyStep
        } else {
            if (!lobbySimulating) {
                // Set before the sleep so the pause happens once. Later polls call
                // finishMatchday() straight away.
                lobbySimulating = true
                try { Task.sleep(1_200_000_000) } catch (e: Throwable) { }  // ~1,2 s Pause vor finishMatchday()
            }
            finishMatchday()
            return@pollLobbyStep
        }
        // Only human clubs are listed (isOwn when isHuman is null). A null submission counts as 0,
        // so that club is not ready.
        lobbyRows = dto.clubs.filter { (it.isHuman ?: it.isOwn) }.map { LobbyRow(
            id = it.id, name = it.name,
            ready = (it.submittedForMatchday ?: 0) >= lobbyDay,
            own = it.isOwn, manager = it.managerName ?: "") }
        lobbyTotal = lobbyRows.count
        lobbyReady = lobbyRows.filter { it.ready }.count
        // Spieleabend: fehlt der Commissioner in der Live-Praesenz, pateAbsent setzen.
        // Fehler beim Abruf werden ignoriert.
        if (league.mode != "spieleabend") { pateAbsent = false; return@pollLobbyStep }
        val comm = league.commissionerID
        if (comm == null) { pateAbsent = false; return@pollLobbyStep }
        // The commissioner is never reported as absent to themselves.
        if (isCommissioner()) { pateAbsent = false; return@pollLobbyStep }
        val pres: LivePresenceDTO? = try { api.livePresence(league.id) } catch (e: Throwable) { null }
        // If the fetch fails, pateAbsent keeps its previous value.
        if (pres != null) pateAbsent = pres.missing.contains { it.managerID == comm }
    } catch (e: Throwable) { e.aserror() }
}
