/*
 * Drives a league screen from an online league, choosing which sheet, route or match flow to
 * present and building display data for cup openers, matchday results, replays and playoff games
 * from club lists and schedule state held on the view. The open methods change shared view state
 * (sheet, busy, status, lineup sets, tactic, route flags) that the UI reacts to. The async ones
 * set busy, launch a main-actor task and clear busy when it ends, reporting failures through
 * status. Stored lineup IDs are strings that get converted to UUIDs, and any string that fails to
 * parse is dropped.
 */
package hello.skip

import kicker.game.core.CupRoundEntry
import kicker.game.core.SeasonSchedule
import kicker.game.core.UefaRoundEntry
import kicker.online.core.CupLineupRules
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.SeriesGameDTO
import kicker.tribute.ui.HubDestination
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.TimeZone
import skip.foundation.UUID
import skip.foundation.UserDefaults
import skip.lib.MutableStruct
import skip.lib.NullReturnException
import skip.lib.Set
import skip.lib.Task
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.print
import skip.lib.setOf
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View

class LeagueTableView: View, MutableStruct {
    internal val league: OnlineLeagueDTO

    // Remembers "season:matchday" of the last replay shown for this league.
    internal fun noteLastDayReplayShown() {
        UserDefaults.standard.set("${seasonNumber}:${matchday}", "kicker.replayShown." + league.id)
    }

    /**
     * Looks for the own club's fixture in the given round of the active cup and returns null when
     * there is no active cup, no own club ID or no such fixture. A club missing from allClubs gets
     * tier 0 for its side label and a null club for its best-result text.
     */
    private fun onlineDfbOpenerInfo(round: Int): DFBOpenerInfo? {
        val cup = activeCupDTO.sref()
        if (cup != null) {
            val ownID = ownClubID
            if (ownID != null) {
                val fixture = cup.fixtures.first { it.round == round && (it.homeClubID == ownID || it.awayClubID == ownID) }
                if (fixture != null) {
                    val home = allClubs.first { it.id == fixture.homeClubID }
                    val away = allClubs.first { it.id == fixture.awayClubID }
                    return DFBOpenerInfo(
                        cupClubName(fixture.homeClubID),
                        cupClubName(fixture.awayClubID),
                        cupSideLabel(fixture.homeClubID, home?.leagueTier ?: 0),
                        cupSideLabel(fixture.awayClubID, away?.leagueTier ?: 0),
                        cupBestTextOnline(home),
                        cupBestTextOnline(away)
                    )
                }
            }
        }
        return null
    }

    /**
     * For player screens, the lineup and tactic are copied into the online editing state before
     * routing. With no own players the fallback sheet opens instead and classicRouteA is left
     * unchanged.
     */
    private fun openClassicA(destination: HubDestination, fallback: LeagueSheet) {
        if (isPlayerScreenA(destination)) {
            if (ownPlayersDTO.isEmpty) {
                sheet = fallback
                return
            }
            onlineLineupSet = Set(ownLineupIDs.compactMap { s ->
                try {
                    UUID(s)
                } catch (_: NullReturnException) {
                    null
                }
            })
            onlineTactic = ownTacticLoaded
        }
        classicRouteA = TributeRouteA(destination)
    }

    /**
     * Returns without changes when there are no own players, so showCupLineupA keeps its value.
     * Otherwise the parsed league lineup and the stored cup lineup IDs go to CupLineupRules, which
     * seeds the cup lineup.
     */
    private fun openCupLineupA() {
        if (ownPlayersDTO.isEmpty) {
            return
        }
        var set = setOf<UUID>()
        for (s in ownLineupIDs.sref()) {
            val uuid = try {
                UUID(s)
            } catch (_: NullReturnException) {
                null
            }
            if (uuid != null) {
                set.insert(uuid)
            }
        }
        cupLineupSet = CupLineupRules.initialCupLineup(ownCupLineupIDs, set)
        onlineTactic = ownTacticLoaded
        showCupLineupA = true
    }

    /**
     * A null result from buildOwnReplay means there is no own league game on this matchday. That
     * case is reported through status, and no sheet opens.
     */
    private fun openReplay() {
        busy = true
        Task(isMainActor = true) {
            try {
                val data = buildOwnReplay(false)
                if (data != null) {
                    sheet = LeagueSheet.replay(data)
                } else {
                    status = "Kein eigenes Liga-Spiel an diesem Spieltag gefunden."
                }
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: $error"
            }
            // This runs after both the success path and the error path, so busy is cleared
            // whenever the task body finishes.
            busy = false
        }
    }

    /**
     * Loads the league's last matchday and turns each match into a ResultRow, looking up each
     * club's tier in a map from club ID to tier built from allClubs.
     */
    private fun openResults() {
        busy = true
        Task(isMainActor = true) {
            try {
                val matchdayDTO = api.lastMatchday(league.id)
                var tiers = dictionaryOf<String, Int>()
                for (club in allClubs.sref()) {
                    tiers[club.id] = club.leagueTier
                }
                var rows = arrayOf<ResultRow>()
                for (match in matchdayDTO.matches.sref()) {
                    // Skip matches whose clubs have no known league tier.
                    val tier = tiers[match.homeTeamID] ?: tiers[match.awayTeamID] ?: 0
                    if (tier <= 0) {
                        continue
                    }
                    val isOwn = match.homeTeamID == ownClubID || match.awayTeamID == ownClubID
                    val homeHuman = humanClubIDs.contains(match.homeTeamID)
                    val awayHuman = humanClubIDs.contains(match.awayTeamID)
                    // T1 values are looked up only for human clubs, so non-human sides and human
                    // clubs without an entry get -1.
                    rows.append(ResultRow(
                        clubNames[match.homeTeamID] ?: "?",
                        clubNames[match.awayTeamID] ?: "?",
                        match.homeGoals,
                        match.awayGoals,
                        isOwn,
                        tier,
                        resultRowColor(match.homeTeamID, match.awayTeamID),
                        homeHuman,
                        if (homeHuman) clubT1[match.homeTeamID] ?: -1 else -1,
                        awayHuman,
                        if (awayHuman) clubT1[match.awayTeamID] ?: -1 else -1
                    ))
                }
                // The rows are assigned before the sheet switches, so the results sheet opens
                // showing the new rows.
                resultRows = rows
                sheet = LeagueSheet.results
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: $error"
            }
            busy = false
        }
    }

    /**
     * Picks the flow shown before the next schedule entry and, as a side effect, sets cupIsUEFA
     * and dfbAnnouncementRound for the cup screens. The checks run in order, so cup openers take
     * precedence over announcements, and the season banner appears only on matchday 0 when no
     * earlier check matched.
     */
    internal fun openerFlowForNext(): MatchFlow {
        val after = SeasonSchedule.entry(scheduleIndex + 1)
        print("[DFBFlow] openerFlowForNext nextKind=${nextEntryKind} scheduleIndex=${scheduleIndex} after=${after?.debugLabel ?: "nil"} cup=${cupDTO != null}")
        // In the tribute edition, a cup home game without an own fixture in the current round falls back to the league opener.
        if (nextEntryKind == "dfbHome" && league.edition == "tribute" && matchday < 34) {
            val cup = cupDTO.sref()
            if (cup != null && !cup.fixtures.isEmpty) {
                val ownID = ownClubID
                // For example, if the current round is 2 and the own club appears only in round 1
                // fixtures, nothing matches and the league opener is returned.
                if (ownID != null && !cup.fixtures.contains { it.round == cup.currentRound && (it.homeClubID == ownID || it.awayClubID == ownID) }) {
                    return MatchFlow.opener
                }
            }
        }
        if (nextEntryKind == "dfbHome") {
            cupIsUEFA = false
            return MatchFlow.dfbOpener
        }
        if (nextEntryKind == "uefaHome" && showsUEFA) {
            cupIsUEFA = true
            return MatchFlow.dfbOpener
        }
        // A league entry followed by a cup round announces that round. The UEFA variant below
        // applies only when showsUEFA is true.
        if (nextEntryKind == "league" && after is CupRoundEntry) {
            dfbAnnouncementRound = after.round
            cupIsUEFA = false
            return MatchFlow.dfbAnnouncement
        }
        if (nextEntryKind == "league" && showsUEFA && after is UefaRoundEntry) {
            dfbAnnouncementRound = after.round
            cupIsUEFA = true
            return MatchFlow.dfbAnnouncement
        }
        if (matchday == 0) {
            return MatchFlow.seasonBanner
        }
        return MatchFlow.opener
    }

    /**
     * Matches by club name against the replay's two sides, skipping the own club. It returns the
     * manager name, or the club name when the manager name is null, or an empty string when no
     * other human club played.
     */
    private fun otherManagerName(data: ReplayData): String {
        for (club in allClubs.sref()) {
            if ((club.isHuman ?: false) && !club.isOwn && (club.name == data.homeName || club.name == data.awayName)) {
                return club.managerName ?: club.name
            }
        }
        return ""
    }

    /**
     * Accepts only UTC timestamps with a literal Z suffix and no fractional seconds; any other
     * shape yields null. If the UTC zone cannot be created, the formatter's time zone is set to
     * null.
     */
    private fun parseKickoffISO(s: String): Date? {
        val formatter = DateFormatter()
        formatter.dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        formatter.timeZone = try {
            TimeZone("UTC")
        } catch (_: NullReturnException) {
            null
        }
        return formatter.date(s)
    }

    /**
     * Searches allClubs first and then clubs, returning "?" when neither list has the ID.
     */
    private fun playoffClubName(id: String): String {
        for (club in allClubs.sref()) {
            if (club.id != id) {
                continue
            }
            return club.name
        }
        for (club in clubs.sref()) {
            if (club.id != id) {
                continue
            }
            return club.name
        }
        return "?"
    }

    /**
     * A null ownClubID makes every ID count as not own.
     */
    private fun playoffIsOwn(id: String): Boolean = ownClubID != null && id == ownClubID

    /**
     * Shows the pairing as "Home – Away" through playoffClubName, so an unknown ID appears as "?".
     */
    private fun playoffOwnGameView(game: SeriesGameDTO): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(playoffClubName(game.homeClubID) + " – " + playoffClubName(game.awayClubID)).Compose(composectx)
            ComposeResult.ok
        }
    }
}
