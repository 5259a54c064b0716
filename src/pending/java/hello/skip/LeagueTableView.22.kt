/*
 * Drives the screens that follow a matchday: it plays back match replays, shows each match's
 * result one at a time, and then hands over to the manager results. A shared `flow` value picks
 * the active screen, and `flowReplayIndex` moves through `flowReplays` each time `advanceReplay`
 * is called from a result view's `onDone`. Two suspend routing helpers run on the main actor and
 * may move `flow` to a relegation announcement or a season-over wait screen. Each helper returns
 * true only when it changed `flow`.
 */
package hello.skip

import kicker.game.core.Edition
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.match.replay.ui.MatchReplayView
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.RelegationParticipationHolder
import kicker.tribute.ui.ReplayGoalResult
import kicker.tribute.ui.ReplayResult
import kicker.tribute.ui.TributeMatchResultView

import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

class LeagueTableView: View, MutableStruct {
    private var isTablet: Boolean
    internal val league: OnlineLeagueDTO

    /**
     * Builds a `MatchReplayView` from one `ReplayData`, converting goals, cards and optional
     * scenes with `asReplay`. It scales the view by 1.5 on tablets and by 1.0 otherwise, and wires
     * `onChained` to `openResults` only when `data.chained` is set.
     */
    private fun replayView(data: ReplayData): View {
        val scenes = data.scenes?.map { it.asReplay }
        val scale = if (isTablet) 1.5 else 1.0
        val sounds = AndroidReplaySounds()
        val onChained: (() -> Unit)? = if (data.chained) ({ openResults() }) else null
        // A league with no edition is passed as an empty string, and a null edition falls back to
        // `classicPlus` when the scene style is looked up.
        val edition = Edition.init(league.edition ?: "")
        val tributeStyle = SceneStylePreferences.style(edition ?: Edition.classicPlus) == SceneStyle.tribute
        return MatchReplayView(
            homeName = data.homeName,
            awayName = data.awayName,
            ownIsHome = data.ownIsHome,
            goals = data.goals.map { it.asReplay },
            yellowCards = data.yellowCards.map { it.asReplay },
            redCards = data.redCards.map { it.asReplay },
            homeT1 = data.homeT1,
            homeT2 = data.homeT2,
            awayT1 = data.awayT1,
            awayT2 = data.awayT2,
            attendance = data.attendance,
            seed = data.seed,
            scenes = scenes,
            scale = scale,
            stadiumCapacity = data.stadiumCapacity,
            sounds = sounds,
            onChained = onChained,
            tributeStyle = tributeStyle
        )
    }

    /**
     * The home club wins when both clubs are human-controlled, so the row takes the home club's
     * trikot colour. A club with no `clubT1` entry uses 0, and a match with no human club gets
     * cyan.
     */
    private fun resultRowColor(homeID: String, awayID: String): Color {
        if (humanClubIDs.contains(homeID)) {
            return trikotTextColor(clubT1[homeID] ?: 0)
        }
        if (humanClubIDs.contains(awayID)) {
            return trikotTextColor(clubT1[awayID] ?: 0)
        }
        return Color.kickerCyan
    }

    /**
     * Composes the result for the replay at `flowReplayIndex`. When the index reaches
     * `flowReplays.count`, it shows a black screen whose `onAppear` switches `flow` to the manager
     * results.
     */
    private fun resultStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (flowReplayIndex < flowReplays.count) {
                val data = flowReplays[flowReplayIndex].sref()
                if (useTributeA) {
                    // Each goal's position in the list becomes its ID, so two goals give IDs 0 and
                    // 1.
                    val goals = (0 until data.goals.count).map { i ->
                        val goal = data.goals[i].sref()
                        ReplayGoalResult(i, goal.scoreAtTime, goal.scorerName, goal.minute, goal.stoppage)
                    }
                    val yellows = (0 until data.yellowCards.count).map { i ->
                        val card = data.yellowCards[i].sref()
                        ReplayResult(i, card.playerName, card.teamName, false)
                    }
                    // Rote Karten bekommen eigene IDs ab 1000
                    val reds = (0 until data.redCards.count).map { i ->
                        val card = data.redCards[i].sref()
                        // With two red cards the IDs are 1000 and 1001, which cannot collide with
                        // yellow IDs while there are fewer than 1000 yellows. A null
                        // `isSecondYellow` counts as false.
                        ReplayResult(i + 1000, card.playerName, card.teamName, card.isSecondYellow == true)
                    }
                    // Human clubs are matched by name, not ID: IDs with no `clubNames` entry are
                    // dropped. Only a human side receives its T1 colour; any other side gets -1.
                    val tHuman = Set(humanClubIDs.compactMap { clubNames[it] })
                    val tOwnIsHome = tHuman.contains(data.homeName)
                    val tOwnIsAway = tHuman.contains(data.awayName)
                    TributeMatchResultView(
                        matchdayLabel = "${matchday}. Spieltag",
                        homeName = data.homeName,
                        homeGoals = data.homeGoals, awayGoals = data.awayGoals,
                        goals = goals,
                        yellows = yellows,
                        reds = reds,
                        attendance = data.attendance,
                        awayName = data.awayName,
                        ownIsHome = tOwnIsHome,
                        homeT1 = if (tOwnIsHome) data.homeT1 else -1,
                        ownIsAway = tOwnIsAway,
                        awayT1 = if (tOwnIsAway) data.awayT1 else -1,
                        onDone = { advanceReplay() }
                    )
                    .overlay(PortraitCover())
                    .Compose(composectx)
                } else {
                    // Same name-based ownership check as the tribute branch, here feeding the
                    // retro result view.
                    val human = Set(humanClubIDs.compactMap { clubNames[it] })
                    val ownIsHome = human.contains(data.homeName)
                    val ownIsAway = human.contains(data.awayName)
                    RetroMatchResultView(
                        homeName = data.homeName, awayName = data.awayName,
                        homeGoals = data.homeGoals, awayGoals = data.awayGoals,
                        goals = data.goals, yellowCards = data.yellowCards,
                        redCards = data.redCards, attendance = data.attendance,
                        ownIsHome = ownIsHome,
                        homeT1 = if (ownIsHome) data.homeT1 else -1,
                        ownIsAway = ownIsAway,
                        awayT1 = if (ownIsAway) data.awayT1 else -1,
                        onDone = { advanceReplay() }
                    )
                    .overlay(PortraitCover())
                    .Compose(composectx)
                }
            } else {
                Color.kickerBlack.ignoresSafeArea()
                    .onAppear { flow = MatchFlow.managerResults }
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Returns false unless the league is a season league that is not finalizing, the next entry is
     * a relegation, and the own club takes part in it.
     */
    suspend fun routeRelegationAnnounceIfNeeded(): Boolean = MainActor.run {
        if (league.mode != "saisonliga" || seasonIsFinalizing || nextEntryKind != "relegation" || !RelegationParticipationHolder.shared.ownClubPlays(allClubs)) {
            return@run false
        }
        // Without a next entry, the game number falls back to 1. Remembering the announced game
        // means a second call for the same game returns false instead of announcing again.
        val nextGame = kickoffWarningSeason?.nextEntry?.primary ?: 1
        if (relegationAnnouncedGame == nextGame) {
            return@run false
        }
        relegationAnnouncedGame = nextGame
        playoffIsRelegation = true
        // Bei einem Fehler bleibt das bisherige DTO stehen
        relegationDTO = (try { api.relegation(league.id) } catch (_: Throwable) { null }) ?: relegationDTO
        flow = MatchFlow.relegationAnnounce
        true
    }

    suspend fun routeSeasonOverWaitIfNeeded(): Boolean = MainActor.run {
        // A missing or unparseable deadline gives null, so no wait screen is shown. The wait
        // screen appears only while the deadline is still after `sim.now`.
        val deadline = kickoffWarningSeason?.postCloseDeadline?.let { parseGermanDate(it) }
        // Nach der Deadline wird nie gewartet
        if (deadline == null || deadline.timeIntervalSince(sim.now) <= 0) {
            return@run false
        }
        flow = MatchFlow.seasonOverWait
        true
    }
}
