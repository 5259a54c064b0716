/*
 * Picks the screen the league view opens with on first load by checking routes in a fixed priority
 * order. The order is: owed matchday replays, post-season screens, season finalization, stale
 * pending cup days, cup-before-league replays, unseen matchday results, unseen cup days,
 * season-over waiting, the lobby, and finally the opener, relegation announcement or hub. Every
 * branch that chooses a route sets didInitialLoad and returns at once, so earlier checks take
 * precedence. The matchday checks share asyncNoticeDay. Once it equals the current matchday, none
 * of the unseen-matchday conditions hold for that day again.
 */
package hello.skip

import kicker.online.core.MatchdayDTO
import kicker.online.core.OnlineCupReplayDay
import kicker.game.core.SeasonSchedule
import kicker.online.core.RelegationParticipation
import skip.foundation.JSONEncoder
import skip.lib.NullReturnException
import skip.lib.arrayOf
import skip.lib.optionalmap

internal suspend fun LeagueTableView.initialLoad() {
    // Remember the league last opened online (as JSON plus its name).
    val snapshotData = try { JSONEncoder().encode(league) } catch (_: Throwable) { null }
    // Encoding failure yields null and nothing is stored. Both keys are written only after the
    // JSON string conversion succeeds, so the stored name never goes without its JSON.
    if (snapshotData != null) {
        val json = skip.foundation.String(data = snapshotData, encoding = skip.foundation.StringEncoding.utf8)
        if (json != null) {
            skip.foundation.UserDefaults.standard.set(json, forKey = "kicker.lastOnlineLeague.json")
            skip.foundation.UserDefaults.standard.set(league.name, forKey = "kicker.lastOnlineLeague.name")
        }
    }
    // Runs before any routing check, so every condition below reads state as it stands after
    // loading.
    load()
    // No cup day seen yet: start counting after the last matchday seen, before the catch-up below
    // (from the current position, the cup days played since then counted as seen).
    if (league.mode == "saisonliga" && seenScheduleIndex() < 0) {
        // A negative index means none is stored yet. Seeding it gives the cup checks (the table's
        // continuation, the lobby's poll) a starting point.
        setSeenScheduleIndex(SeasonSchedule.scheduleIndex(forLeagueDay = seenMatchday())?.let { it + 1 } ?: 0)
    }
    // A completed league matchday whose results haven't been shown yet.
    val mustReplayOutcomes = league.mode == "saisonliga"
        && matchday >= 1 && matchday > seenMatchday()
        && asyncNoticeDay != matchday
    // Post-season screens are only considered while no matchday replay is owed.
    if (!mustReplayOutcomes && showUnseenPostSeasonIfNeeded()) {
        // Every exit sets didInitialLoad before the flow is shown or prepared.
        didInitialLoad = true
        animateFlowIn()
        return
    }
    // Season is being finalized: replay the last matchday if it is owed and
    // its results can be fetched, otherwise go straight to the finale.
    if (!mustReplayOutcomes && seasonIsFinalizing) {
        if (league.mode == "saisonliga" && lastDayReplayOwed()) {
            val dto = try { api.lastMatchday(league.id) } catch (_: Throwable) { null }
            // Setting asyncNoticeDay to the current matchday makes the later condition
            // asyncNoticeDay != matchday false, so this day is not routed again.
            if (dto != null) { asyncNoticeDay = matchday; didInitialLoad = true; startAsyncResultFlow(); return }
            // A failed fetch marks the last-day replay as shown, so it is not retried, and the
            // finale opens instead.
            noteLastDayReplayShown()
        }
        didInitialLoad = true
        flow = MatchFlow.seasonFinale
        animateFlowIn()
        return
    }
    // A cup day stored as pending locally that the schedule has already moved past.
    if (skip.foundation.UserDefaults.standard.object_(forKey = pendingCupKey) != null) {
        // integer(forKey:) returns 0 for a missing key, so the object_ check above tells a stored
        // 0 apart from no pending day.
        val pendingIndex = skip.foundation.UserDefaults.standard.integer(forKey = pendingCupKey)
        // Only a pending day behind the schedule is replayed: pending 3 at scheduleIndex 5
        // replays, pending 5 at index 5 falls through.
        if (pendingIndex < scheduleIndex) {
            val pendingDay = try { OnlineCupReplayDay(pendingIndex) } catch (_: NullReturnException) { null }
            if (pendingDay != null) {
                didInitialLoad = true
                prepareCupReplay(pendingDay)
                return
            }
        }
    }
    // Unseen league matchday: if its preceding cup day hasn't been seen yet,
    // that cup day is replayed first.
    if (league.mode == "saisonliga"
        && matchday >= 1 && matchday > seenMatchday()
        && asyncNoticeDay != matchday) {
        // A failed fetch skips the cup-first replay, and the next block still walks the matchday
        // results.
        val lastDto: MatchdayDTO? = try { api.lastMatchday(league.id) } catch (e: Throwable) { null }
        if (lastDto != null) {
            val precedingIndex = lastDto.precedingCupScheduleIndex
            // Example: with seenScheduleIndex 4, a preceding index of 4 or 5 is replayed, while 3
            // is not.
            if (precedingIndex != null && precedingIndex >= seenScheduleIndex()) {
                val precedingDay = try { OnlineCupReplayDay(precedingIndex) } catch (_: NullReturnException) { null }
                if (precedingDay != null) {
                    didInitialLoad = true
                    leagueFollowsCup = true
                    prepareCupReplay(precedingDay)
                    return
                }
            }
        }
    }
    // Unseen league matchday results are walked through next.
    if (league.mode == "saisonliga" && matchday >= 1 && matchday > seenMatchday()
        && asyncNoticeDay != matchday) {
        // Set before starting the flow, so this matchday no longer satisfies any unseen-matchday
        // condition.
        asyncNoticeDay = matchday
        didInitialLoad = true
        startAsyncResultFlow()
        return
    }
    // Cup days played since they were last seen.
    if (league.mode == "saisonliga"
        && unseenCupDayPlayed(scheduleIndex)) {
        didInitialLoad = true
        showAsyncCupResult()
        return
    }
    if (routeSeasonOverWaitIfNeeded()) {
        didInitialLoad = true
        animateFlowIn()
        return
    }
    // Own lineup already submitted for the upcoming matchday: open the lobby.
    if (league.mode == "saisonliga") {
        // Uses the ready match day from kickoffWarningSeason when it maps to one, otherwise the
        // next matchday. Example: matchday 7 with no warning season gives 8.
        val lobbyDay = kickoffWarningSeason.optionalmap { RelegationParticipation.readyMatchDay(it) } ?: (matchday + 1)
        // A missing own club counts as submitted 0. The lobby opens only when the submitted
        // matchday reaches lobbyDay, e.g. submitted 8 with lobbyDay 8.
        if ((allClubs.first(where = { it.isOwn })?.submittedForMatchday ?: 0) >= lobbyDay) {
            this.lobbyDay = lobbyDay
            // Lobby progress is reset so counters and rows from an earlier lobby do not carry
            // over.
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
    // Relegation as the next entry goes through its announcement; anything
    // else opens with the regular opener.
    if (league.mode != "saisonliga" || nextEntryKind != "relegation") {
        buildOpenerData()
        // As the table's continuation does: this entry counts as seen, and an entry seen before had its opener.
        if (league.mode == "saisonliga" && seenScheduleIndex() >= scheduleIndex) dfbOpenerShownForDay = scheduleIndex
        if (league.mode == "saisonliga") setSeenScheduleIndex(scheduleIndex)
        flow = openerFlowForNext()
        didInitialLoad = true
        animateFlowIn()
        return
    }
    val routed = routeRelegationAnnounceIfNeeded()
    // When the announcement routing declines, the hub opens instead.
    if (!routed) flow = MatchFlow.hub
    didInitialLoad = true
    animateFlowIn()
}
