/*
 * Plays a recorded match back as a series of animated scenes on a MatchReplayView. run seeds the
 * view's random generator, resets and starts the overlay, blows the whistle and pauses briefly. It
 * then walks the replayable events in order: for each one it shows a minute banner whose closure
 * prepares the scene, then plays that scene on the main actor. Goals are routed by their own-goal
 * flag and the view's shot type, and other events by player or by the ordinal of their kind. The
 * loop stops once the view is paused; otherwise the timeline is finished and completion is
 * signalled.
 */
package kicker.match.replay.ui

import skip.lib.MainActor
import skip.lib.Task
import skip.lib.filter
import skip.lib.sref

class ReplayTimelineSuspend(private val view: MatchReplayView) {

    suspend fun run() {
        // Without a configured seed the generator falls back to a fixed one
        val random = view.random
        // A seedValue of 0 counts as unset, and the seed is set before any draw, so every goal
        // choice below comes from this one sequence.
        random.seed = if (view.seedValue == 0L) 88172645463325252L else view.seedValue
        view.resetOverlay(view.initialState)
        view.startOverlay(view.overlayState)
        view.soundPlayer.whistle()

        try {
            Task.sleep(300_000_000L)
        } catch (e: Throwable) {
            // An interrupted pause does not stop the replay
        }

        // Only events that isReplayable accepts are played, in the order matchEvents returns them.
        val events = view.matchEvents().filter { view.isReplayable(it) }.sref()
        var halftimeShown = false

        for (event in events) {
            // Checked before each event, so a pause takes effect between scenes; breaking here
            // also skips the completion block after the loop.
            if (view.isPaused) break

            val mirrored = !event.isFirstHalf
            // The halftime screen shows at most once per run and never when resumeFrom is set,
            // just before the first event whose isFirstHalf is false.
            if (view.resumeFrom == null && !event.isFirstHalf && !halftimeShown) {
                halftimeShown = true
                MainActor.run {
                    view.showHalftime()
                }
            }

            val goal = event.goal
            val minute = event.minute
            val label = minuteLabel(event, goal, minute)

            if (goal != null) {
                if (event.isOwnGoal) {
                    view.showMinuteBanner(label, false) { view.prepareFinishGoal(goal, mirrored) }
                    MainActor.run {
                        view.playFinishScene(goal, true)
                    }
                } else {
                    // A number is drawn for every goal that is not an own goal, even when shotType
                    // fixes the weight, so the sequence advances once per such goal.
                    val choice = view.random.nextInt(0, 100)
                    val shotWeight = when (view.shotType) {
                        "corner" -> 0
                        "freeKick" -> 22
                        "buildup", "openPlay" -> 58
                        "longShot" -> 40
                        else -> choice
                    }

                    // Corner gives 0, which selects the corner scene; freeKick gives 22, the
                    // free-kick scene; longShot gives 40, open play with longShot true; buildup
                    // and openPlay give 58, open play with longShot false. An unknown shotType
                    // uses choice, so a draw of 30 selects the free-kick scene.
                    if (shotWeight < 22) {
                        view.showMinuteBanner(label, false) { view.prepareCornerGoal(goal, mirrored) }
                        MainActor.run {
                            view.playCornerScene(goal)
                        }
                    } else if (shotWeight < 40) {
                        view.showMinuteBanner(label, false) { view.prepareFreeKickGoal(goal, mirrored) }
                        MainActor.run {
                            view.playFreeKickScene(goal)
                        }
                    } else {
                        val longShot = shotWeight < 58
                        view.showMinuteBanner(label, false) { view.prepareOpenPlayGoal(goal, mirrored) }
                        MainActor.run {
                            view.playOpenPlayScene(goal, longShot)
                        }
                    }
                }
            } else if (event.player != null) {
                val player = event.player!!
                view.showMinuteBanner(label, false) { view.preparePlayerEvent(player, mirrored) }
                MainActor.run {
                    view.playPlayerScene(player)
                }
            } else if (event.kind != null) {
                val kind = event.kind!!
                // The routing depends on the enum's declaration order: ordinals 2 to 6 map to the
                // chance, corner, free-kick, finish and save scenes, and any other ordinal gets
                // the generic scene, so reordering the enum changes which scene plays.
                when (kind.ordinal) {
                    2 -> {
                        view.showMinuteBanner(label, false) { view.prepareChanceEvent(event, mirrored) }
                        MainActor.run {
                            view.playChanceScene()
                        }
                    }
                    3 -> {
                        view.showMinuteBanner(label, false) { view.prepareCornerEvent(event, mirrored) }
                        MainActor.run {
                            view.playCornerScene(null)
                        }
                    }
                    4 -> {
                        view.showMinuteBanner(label, false) { view.prepareFreeKickEvent(event, mirrored) }
                        MainActor.run {
                            view.playFreeKickScene(null)
                        }
                    }
                    5 -> {
                        view.showMinuteBanner(label, false) { view.prepareFinishEvent(event, mirrored) }
                        MainActor.run {
                            view.playFinishScene(null, false)
                        }
                    }
                    6 -> {
                        view.showMinuteBanner(label, false) { view.prepareSaveEvent(event, mirrored) }
                        MainActor.run {
                            view.playSaveScene()
                        }
                    }
                    else -> {
                        view.showMinuteBanner(label, false) { view.prepareGenericEvent(event, mirrored) }
                        val isHomeTeam = event.isHomeTeam
                        MainActor.run {
                            view.playEventScene(kind, isHomeTeam)
                        }
                    }
                }
            }
        }

        if (!view.isPaused) {
            // When a callback is pending, finishTimeline is skipped and the callback runs instead,
            // after replayFinished is set.
            if (view.pendingCallback == null) {
                MainActor.run {
                    view.finishTimeline()
                }
            }
            view.replayFinished.wrappedValue = true
            view.pendingCallback?.invoke()
        }
    }

    /**
     * Checks in order: a goal stoppage above zero, then a first-half minute past 45, then a
     * past-90 minute with isFirstHalf false and a non-null kind, and otherwise the plain minute.
     * Minute 90 with stoppage 3 gives "90+3. SPIELMINUTE", and a first-half minute of 48 gives
     * "45+3. SPIELMINUTE".
     */
    private fun minuteLabel(event: MatchEvent, goal: ReplayGoal?, minute: Int): String {
        val stoppage = goal?.stoppage?.toInt()
        if (stoppage != null && stoppage > 0) {
            return "$minute+$stoppage. SPIELMINUTE"
        }
        if (event.isFirstHalf && minute > 45) {
            return "45+${minute - 45}. SPIELMINUTE"
        }
        if (!event.isFirstHalf && minute > 90 && event.kind != null) {
            return "90+${minute - 90}. SPIELMINUTE"
        }
        return "$minute. SPIELMINUTE"
    }
}
