package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.MutableStruct
import skip.lib.Task
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.VStack
import skip.ui.View

class LeagueTableView: View, MutableStruct {
    internal val league: OnlineLeagueDTO

    // Polls the scene state while one of the post-match screens is shown; stops as soon as the flow leaves them.
    private fun startScenePoll() {
        // Only leagues in mode "spieleabend" poll, and the scenePollRunning flag stops a second
        // call from starting a parallel loop while one is still active.
        if (league.mode != "spieleabend" || scenePollRunning) {
            return
        }
        // The flag is set before the task is launched, so a call made meanwhile returns early; the
        // loop clears it on exit, which lets a later call restart polling.
        scenePollRunning = true
        Task(isMainActor = true) l@{
            while (true) {
                if (flow != MatchFlow.newspaper
                    && flow != MatchFlow.question
                    && flow != MatchFlow.waitForPate
                    && flow != MatchFlow.announcement
                    && flow != MatchFlow.scenes
                    && flow != MatchFlow.result) {
                    scenePollRunning = false
                    return@l
                }
                // Any failure of the fetch counts as no update for this round, and polling carries
                // on.
                val s = try {
                    api.sceneState(league.id)
                } catch (_: Throwable) {
                    null
                }
                if (s != null) {
                    // Only apply newer scenes of the current matchday
                    if (s.matchDay == matchday && s.updatedAtMs > lastSceneTs) {
                        // With lastSceneTs at 1000, a state stamped 1000 is skipped, while one
                        // stamped 1200 is applied and becomes the new mark.
                        lastSceneTs = s.updatedAtMs
                        applyScene(s)
                    }
                }
                // Toggles on every round, whether or not a scene arrived.
                sceneWaitBlink = !sceneWaitBlink
                try {
                    // Task.sleep counts nanoseconds, so 300,000,000 gives about 0.3 s between
                    // rounds; errors from the sleep are ignored.
                    Task.sleep(300_000_000L)
                } catch (_: Throwable) {
                }
            }
        }
    }

    // Re-checks every 20 seconds whether the season-over wait can be left.
    private fun startSeasonOverWaitPoll() {
        Task(isMainActor = true) l@{
            while (flow == MatchFlow.seasonOverWait) {
                try {
                    Task.sleep(20_000_000_000L)
                } catch (_: Throwable) {
                }
                // Flow may change during the sleep, and leaving here skips a needless reload.
                if (flow != MatchFlow.seasonOverWait) {
                    return@l
                }
                load()
                // A failed relegation fetch keeps the previous relegationDTO instead of clearing
                // it.
                relegationDTO = (try {
                    api.relegation(league.id)
                } catch (_: Throwable) {
                    null
                }) ?: relegationDTO
                // Exits are tried in order: unseen post-season content, then the finale while
                // finalizing, then the hub when routing reports nothing to do; otherwise the wait
                // goes on.
                if (showUnseenPostSeasonIfNeeded()) {
                    return@l
                }
                if (seasonIsFinalizing) {
                    flow = MatchFlow.seasonFinale
                    return@l
                }
                if (!routeSeasonOverWaitIfNeeded()) {
                    flow = MatchFlow.hub
                    return@l
                }
            }
        }
    }

    /**
     * Builds a leading-aligned, zero-spacing column inside a scroll view, padded 18 horizontally
     * and 4 on top; the column body emits nothing.
     */
    private fun tabContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ScrollView {
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 18.0)
                    .padding(Edge.Set.top, 4.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
