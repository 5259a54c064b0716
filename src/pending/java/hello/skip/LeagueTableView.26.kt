/*
 * Drives the league screen after a matchday: it replays unseen cup days, catches up on playoff or
 * relegation results, starts the newspaper result flow, polls live presence and resets scene
 * state. Shared fields such as flow, flowReplays, the seen schedule index and livePollRunning
 * carry state between these methods, and most UI changes run inside MainActor.run. The splash
 * helpers turn an animation progress value into eased ball coordinates.
 */
package hello.skip

import kicker.online.core.OnlineCupReplayDay
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.PostSeasonCatchUpHolder
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.NullReturnException
import skip.lib.Task
import skip.lib.arrayOf
import skip.ui.View

class LeagueTableView : View, MutableStruct {

    private val league: OnlineLeagueDTO

    /**
     * Scans indices from the seen schedule index, clamped to at least 0, up to scheduleIndex
     * exclusive, and prepares only the first day whose OnlineCupReplayDay builds without
     * NullReturnException. For example, seen -1 and scheduleIndex 3 tries 0, 1, then 2.
     */
    internal suspend fun showAsyncCupResult() {
        MainActor.run {
            val first = maxOf(0, seenScheduleIndex())
            if (first >= scheduleIndex) return@run
            for (idx in first until scheduleIndex) {
                val day = (try { OnlineCupReplayDay(idx) } catch (e: NullReturnException) { null }) ?: continue
                prepareCupReplay(day)
                return@run
            }
        }
    }

    // Shows a playoff or relegation result that has not been seen yet; returns whether it was shown.
    internal suspend fun showUnseenPostSeasonIfNeeded(): Boolean {
        return MainActor.run {
            // A null kind means nothing is pending, so no state changes and the result is false.
            val kind = PostSeasonCatchUpHolder.unseenKind(seenScheduleIndex(), scheduleIndex) ?: return@run false
            playoffIsRelegation = (kind == "relegation")
            if (!playoffIsRelegation) {
                val result = try { api.playoff(league.id) } catch (e: Throwable) { null }
                // A failed fetch keeps any earlier playoffDTO instead of clearing it.
                playoffDTO = result ?: playoffDTO
                // With no playoff data at all, the index is still marked seen, so this catch-up is
                // not retried, and the result is false.
                if (playoffDTO == null) { setSeenScheduleIndex(scheduleIndex); return@run false }
            } else {
                val result = try { api.relegation(league.id) } catch (e: Throwable) { null }
                relegationDTO = result ?: relegationDTO
            }
            // The relegation branch reaches this point even when relegationDTO is still null.
            setSeenScheduleIndex(scheduleIndex)
            flow = MatchFlow.playoffResult
            autoWatchOwnRelegationGame()
            true
        }
    }

    /**
     * Piecewise path: eased from 0.22 to 0.6 over progress 0 to 1.1, held until 1.5, then eased to
     * 0.9 by 1.95. For example, progress 0.55 gives t = 0.5, so x = 0.41.
     */
    private fun splashBallXRaw(progress: Double): Double {
        if (progress < 1.1) {
            val t = splashSmooth(progress / 1.1)
            return splashLerp(0.22, 0.6, t)
        } else if (progress < 1.5) {
            return 0.6
        } else if (progress < 1.95) {
            val t = splashSmooth((progress - 1.5) / 0.45)
            return splashLerp(0.6, 0.9, t)
        } else {
            return 0.9
        }
    }

    /**
     * Uses the same timing as the x path, moving from 0.62 up to 0.34, then to 0.5.
     */
    private fun splashBallY(progress: Double): Double {
        if (progress < 1.1) {
            val t = splashSmooth(progress / 1.1)
            return splashLerp(0.62, 0.34, t)
        } else if (progress < 1.5) {
            return 0.34
        } else if (progress < 1.95) {
            val t = splashSmooth((progress - 1.5) / 0.45)
            return splashLerp(0.34, 0.5, t)
        } else {
            return 0.5
        }
    }

    private fun splashLerp(a: Double, b: Double, t: Double): Double {
        return a + (b - a) * t
    }

    /**
     * Flips the x position horizontally unless spawn is true.
     */
    private fun splashMirror(x: Double, spawn: Boolean): Double {
        if (spawn) return x
        return 1.0 - x
    }

    /**
     * Clamps t to [0, 1], then applies smoothstep: t = 0.25 gives 0.0625 × 2.5 = 0.15625.
     */
    private fun splashSmooth(t: Double): Double {
        val c = minOf(1.0, maxOf(0.0, t))
        return c * c * (3 - c * 2)
    }

    fun startAsyncResultFlow() {
        // Set synchronously, before the task runs, so it takes effect at once.
        matchdayFinished = true
        noteLastDayReplayShown()
        Task(true) {
            buildOpenerDataForPlayedDay()
            buildResultRows()
            // If building replays fails, the list is empty and the flow still moves on to the
            // newspaper.
            flowReplays = try { buildHumanReplays() } catch (e: Throwable) { arrayOf() }
            allHumanReplays = flowReplays
            flowReplayIndex = 0
            flow = MatchFlow.newspaper
            animateFlowIn()
        }
    }

    private suspend fun startLiveLeagueResults() {
        MainActor.run {
            setSeenMatchday(matchday)
            noteLastDayReplayShown()
            buildResultRows()
            flowReplays = try { buildHumanReplays() } catch (e: Throwable) { arrayOf() }
            allHumanReplays = flowReplays
            flowReplayIndex = 0
            flow = MatchFlow.newspaper
            startScenePoll()
            startLivePausePoll()
        }
    }

    // Polls live presence every two seconds while one of the match-flow screens is shown.
    private fun startLivePausePoll() {
        // Runs only in "spieleabend" mode, and the livePollRunning flag stops a second loop from
        // starting.
        if (league.mode != "spieleabend" || livePollRunning) return
        livePollRunning = true
        Task(true) {
            // The flow is checked once per tick, so the loop ends within about two seconds of
            // leaving these screens.
            while ((((((flow == MatchFlow.cupReplay)
                    || (flow == MatchFlow.cupPenalties))
                    || (flow == MatchFlow.dfbResult))
                    || (flow == MatchFlow.dfbOutcome))
                    || (flow == MatchFlow.newspaper))
                    || (flow == MatchFlow.question)
                    || (flow == MatchFlow.announcement)
                    || (flow == MatchFlow.waitForPate)
                    || (flow == MatchFlow.scenes)
                    || (flow == MatchFlow.result)) {
                val dto = try { api.livePresence(league.id) } catch (e: Throwable) { null }
                // A failed request keeps the last missing and paused values.
                if (dto != null) { liveMissing = dto.missing; livePaused = dto.paused }
                try { Task.sleep(nanoseconds = 2_000_000_000) } catch (e: Throwable) { }
            }
            // Clearing the flag lets a later call start polling again, and clearing the pause
            // avoids a stale pause state.
            livePollRunning = false
            livePaused = false
        }
    }

    private fun startSaisonScenes(ownOnly: Boolean) {
        flowShowScenes = true
        Task(true) {
            // Scene state is reset before flow switches to scenes, so the scene screen starts from
            // the first event and result.
            sceneMatchPlans = arrayOf()
            sceneWatchingMatches = false
            sceneMatchEventIndex = 0
            sceneMatchWiped = false
            sceneResultIndex = 0
            showWatchMenu = false
            flow = MatchFlow.scenes
            startScenePoll()
        }
    }

}
