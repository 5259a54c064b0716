/*
 * Runs the view's first load and picks the starting flow. It saves the league as JSON, calls
 * load(), then checks cases in a fixed order: season finale, pending cup match, preceding cup day,
 * played league day, unseen cup result, lobby wait, then opener. Every path that ends normally
 * sets didInitialLoad.
 */
package hello.skip

import kicker.online.core.CupEntryRef
import kicker.online.core.MatchdayDTO
import skip.foundation.JSONEncoder
import skip.foundation.String
import skip.foundation.StringEncoding
import skip.foundation.UserDefaults
import skip.lib.NullReturnException
import skip.lib.arrayOf

internal suspend fun LeagueTableView.initialLoad() {
    // Liga-Stand persistieren
    val data = try { JSONEncoder().encode(league) } catch (error: Throwable) { null }
    // If encoding fails or the result is not UTF-8, nothing is saved, so both keys are written
    // together or not at all.
    if (data != null) {
        val json = String(data = data, encoding = StringEncoding.utf8)
        if (json != null) {
            UserDefaults.standard.set(json, forKey = "kicker.lastOnlineLeague.json")
            UserDefaults.standard.set(league.name, forKey = "kicker.lastOnlineLeague.name")
        }
    }
    load()
    if (seasonIsFinalizing) {
        // Saison wird abgeschlossen
        didInitialLoad = true
        flow = MatchFlow.seasonFinale
        animateFlowIn()
        return
    }
    if (UserDefaults.standard.object_(forKey = pendingCupKey) != null) {
        // Offene Pokal-Partie: direkt hin
        val entry = UserDefaults.standard.integer(forKey = pendingCupKey).let { idx ->
            if (idx < scheduleIndex) (try { CupEntryRef(scheduleIndex = idx) } catch (error: NullReturnException) { null }) else null
        }
        if (entry != null) {
            didInitialLoad = true
            prepareCupReplay(entry = entry)
            return
        }
    }
    // ZUERST: Liegt ein Pokal-Spieltag vor diesem Liga-Spieltag? Dann wird er vorweg wiederholt,
    // damit die Zeitachse Pokal → Liga gewahrt bleibt. Fehler beim Laden bleiben still.
    var leadingCup: MatchdayDTO? = null
    // lastMatchday is fetched only under the same condition as the ticker review below, so a
    // preceding cup day can be replayed ahead of it.
    if (league.mode == "saisonliga" && matchday >= 1 && matchday > seenMatchday() && asyncNoticeDay != matchday) leadingCup = try { api.lastMatchday(leagueId = league.id) } catch (error: Throwable) { null }
    val preceding = leadingCup?.precedingCupScheduleIndex
    // For example, preceding 4 with seenScheduleIndex() 3 replays cup entry 4, while a seen index
    // of 5 skips it.
    if (leadingCup != null && preceding != null && preceding >= seenScheduleIndex()) {
        val cupEntry = try { CupEntryRef(scheduleIndex = preceding) } catch (error: NullReturnException) { null }
        if (cupEntry != null) {
            didInitialLoad = true
            leagueFollowsCup = true
            prepareCupReplay(entry = cupEntry)
            return
        }
    }
    if (league.mode == "saisonliga" && matchday >= 1 && matchday > seenMatchday() && asyncNoticeDay != matchday) {
        // Liga-Spieltag steht bereits – Ticker-Rückschau
        asyncNoticeDay = matchday
        didInitialLoad = true
        startAsyncResultFlow()
        return
    }
    // A negative seen index is first set to the current scheduleIndex before the unseen-cup check
    // uses it.
    if (league.mode == "saisonliga" && seenScheduleIndex() < 0) setSeenScheduleIndex(scheduleIndex = scheduleIndex)
    if (league.mode == "saisonliga" && unseenCupDayPlayed(before = scheduleIndex)) {
        didInitialLoad = true
        showAsyncCupResult()
        return
    }
    // Ist der eigene Einreichstand bereits beim nächsten Tag, sind die Ansetzungen dieses Tags
    // schon eingesendet – nur noch in der Lobby auf die Freischaltung warten.
    if (league.mode == "saisonliga") {
        val releasable = matchday + 1
        // For example, matchday 7 with the own club submitted for 8 opens the lobby for day 8 with
        // all lobby state reset. A missing own club counts as 0.
        if ((allClubs.first(where = { it.isOwn })?.submittedForMatchday ?: 0) >= releasable) {
            lobbyDay = releasable
            lobbySimTriggered = false
            lobbySimulating = false
            lobbyReady = 0
            lobbyTotal = 0
            lobbyRows = arrayOf()
            matchdayFinished = false
            flow = MatchFlow.lobby
            didInitialLoad = true
            animateFlowIn()
            return
        }
    }
    // Opener-Daten aufbauen, dann in den nächsten Flow
    buildOpenerData()
    // Fallback when no earlier case applied: opener data is built before the next flow is chosen.
    flow = openerFlowForNext()
    didInitialLoad = true
    animateFlowIn()
}
