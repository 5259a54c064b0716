/*
 * Runs the match-day replay screen as a state machine over `flow` and `flowReplayIndex`, moving
 * through announcement, scenes, result and manager results for each entry in `flowReplays`. Local
 * steps report each change through `sendScene`. `applyScene` applies the same actions when they
 * arrive as a `SceneStateDTO`, so both paths share one set of flow fields. The file also picks a
 * lineup automatically and opens the own relegation series game for watching.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import kicker.online.core.SceneStateDTO
import kicker.online.core.SeriesGameRules
import kotlinx.coroutines.delay
import skip.foundation.Date
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

class LeagueTableView : View, MutableStruct {

    /**
     * Moves to the next replay while one remains. It opens that replay's announcement when scenes
     * are shown, and its result otherwise. Once the last index is reached (index 2 of 3 entries: 3
     * is not below 3), it sends "done" with the unchanged index and ends at managerResults.
     */
    private fun advanceReplay() {
        if (flowReplayIndex + 1 < flowReplays.count) {
            flowReplayIndex += 1
            // Clears the half-time flag so the next match does not start already resumed.
            halftimeResumed = false
            if (flowShowScenes) {
                sendScene("ann", flowReplayIndex)
                flow = MatchFlow.announcement
            } else {
                sendScene("result", flowReplayIndex)
                flow = MatchFlow.result
            }
            return
        }
        sendScene("done", flowReplayIndex)
        flow = MatchFlow.managerResults
    }

    private fun afterCupOutcome() {
        // The cup prize step is shown only when a prize text exists; otherwise the cup flow
        // finishes at once.
        if (cupPrizeAmountText() != null) flow = MatchFlow.cupPrize else finishCupFlow()
    }

    private fun allResultsStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (useTributeA) {
                tributeAllResultsView {
                    Task(isMainActor = true) { autoWatchOwnRelegationGame() }
                }.Compose(composectx)
            } else {
                RetroResultsView(resultRows, ownTierVal) {
                    Task(isMainActor = true) { autoWatchOwnRelegationGame() }
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    internal fun animateFlowIn() {
        // Opacity is set to 0 first, so setting it to 1 after the 20 ms pause is always a real
        // change.
        flowOpacity = 0.0
        Task(isMainActor = true) {
            // Short pause before the screen fades back in.
            delay(20)
            flowOpacity = 1.0
        }
    }

    private fun announcementStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (flowReplayIndex < flowReplays.count) {
                val ref = flowReplays[flowReplayIndex].sref()
                // A game counts as the player's own if ownIsHome is set or either team name equals
                // ownName.
                val isOwnGame = ref.ownIsHome || ref.homeName == ownName || ref.awayName == ownName
                RetroPreMatchPitchView(
                    matchday,
                    tierName,
                    ref.homeName,
                    ref.awayName,
                    trikotColor(ref.homeT1),
                    trikotColor(ref.homeT2),
                    trikotColor(ref.awayT1),
                    trikotColor(ref.awayT2),
                    ref.homeSponsor,
                    ref.awaySponsor,
                    if (isOwnGame) "Dein Spiel" else "Spiel von ${otherManagerName(ref)}"
                ) {
                    // The continue action branches like advanceReplay, but to "play" and scenes
                    // instead of the next announcement.
                    halftimeResumed = false
                    if (flowShowScenes) {
                        sendScene("play", flowReplayIndex)
                        flow = MatchFlow.scenes
                    } else {
                        sendScene("result", flowReplayIndex)
                        flow = MatchFlow.result
                    }
                }.Compose(composectx)
            } else {
                Color.kickerBlack.ignoresSafeArea().onAppear {
                    flow = MatchFlow.managerResults
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun applyScene(s: SceneStateDTO) {
        // Action strings that match no branch are ignored, and "done" ends the flow whatever its
        // index.
        when (s.action) {
            "done" -> {
                flow = MatchFlow.managerResults
            }
            "ann" -> {
                // A repeated announcement for the match already shown is ignored, so the running match is not reset.
                if (!(flow == MatchFlow.announcement && flowReplayIndex == s.matchIndex)) {
                    halftimeResumed = false
                    flowReplayIndex = s.matchIndex
                    flow = MatchFlow.announcement
                }
            }
            "play" -> {
                flowShowScenes = true
                // Shift the server's start time onto the local clock.
                sceneStart = s.startAtMs?.let { startAt ->
                    val serverNow = s.serverNowMs
                    if (startAt <= 0 || serverNow == null || serverNow <= 0) null
                    else {
                        // Adds the local-minus-server clock offset to startAt: local 1,000,500,
                        // server 1,000,000 and start 1,002,000 give a local start of 1,002,500 ms.
                        // A missing or non-positive value yields null.
                        val localNowMs = (Date().timeIntervalSince1970 * 1000).toLong()
                        Date((localNowMs - serverNow + startAt).toDouble() / 1000)
                    }
                }
                // Guard: see "ann" above.
                if (!(flow == MatchFlow.scenes && flowReplayIndex == s.matchIndex)) {
                    halftimeResumed = false
                    flowReplayIndex = s.matchIndex
                    flow = MatchFlow.scenes
                }
            }
            "resume" -> {
                // Sets only the half-time flag and leaves flow and index unchanged.
                halftimeResumed = true
            }
            "result" -> {
                // Guard: see "ann" above.
                if (!(flow == MatchFlow.result && flowReplayIndex == s.matchIndex)) {
                    // Unlike "ann" and "play", this branch keeps halftimeResumed as it is.
                    flowReplayIndex = s.matchIndex
                    flow = MatchFlow.result
                }
            }
        }
    }

    internal fun autoPickLineup(players: Array<PlayerDTO>): Array<String> {
        // A player counts as available only when status is "OK" and there are no suspension or
        // training-camp weeks; a null camp value counts as 0.
        val available = players.filter { p -> p.status == "OK" && p.suspensionWeeks == 0 && (p.trainingCampWeeks ?: 0) == 0 }
        val ids = Array<String>()
        val goalie = available.filter { p -> p.position == 0 }.first
        if (goalie != null) ids.append(goalie.id)
        // The first available goalie comes first, followed by up to ten outfield players ordered
        // by descending skill. Without a goalie, only outfield ids are returned.
        val outfield = available.filter { p -> p.position != 0 }.sorted { a, b -> PlayerPos.skill(a) > PlayerPos.skill(b) }.prefix(10)
        for (p in outfield) { ids.append(p.id) }
        return ids.sref()
    }

    private fun autoWatchOwnRelegationGame() {
        // Only an explicit false stops here; a null value goes on.
        if (playoffIsRelegation == false) return
        val series = ownSeriesForWatch ?: return
        val next = series.games.filter { g -> SeriesGameRules.isWatchable(g) }.map { g -> g.gameNr }.max() ?: return
        // The key combines series and game number (series 7, game 3 gives "7-3"), so each highest
        // watchable game opens at most once.
        val signature = "${series.seriesID}-${next}"
        if (autoWatchedSeriesGame == signature) return
        autoWatchedSeriesGame = signature
        seriesWatch = SeriesWatchA(series.seriesID, series.kind, series.games, next)
    }
}
