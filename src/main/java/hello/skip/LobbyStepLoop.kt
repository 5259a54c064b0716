package hello.skip

import skip.foundation.Date
import skip.lib.Double
import skip.lib.Task

/* ── The lobby step loop (own task) — drives BOTH the splash
 * sim (a tight ~60ms animation tick while lobbySimulating) and
 * the lobby poll (about once a second). */
internal suspend fun LeagueTableView.lobbyStepLoop() {
    var pollElapsed = 0.0
    // Re-checked each tick, so cancellation or leaving the lobby ends the loop.
    while (!Task.isCancelled() && flow == MatchFlow.lobby) {
        lobbyNowMs = (Date().timeIntervalSince1970 * 1000.0).toLong()
        if (lobbySimulating) {
            // Splash animation: the phase advances every tick; the
            // score digits and the attacking side follow it, and the
            // end of each two-unit cycle flashes a goal.
            splashPhase += 0.06
            // Example: splashPhase 5.0 gives minute 2, score 1–1, home attacking.
            val minute = (splashPhase / 2.0).toInt()
            splashHome = (minute + 1) / 2 % 10
            splashAway = minute / 2 % 10
            splashAttackHome = minute % 2 == 0
            // True in the last 0.1 of each 2.0 cycle, e.g. phase 3.92.
            val goal = splashPhase - Double((splashPhase / 2.0).toInt()) * 2.0 > 1.9
            // True only on the first goal tick, so the long sleep happens once per flash.
            val goalStarts = goal && !splashGoalFlash
            splashGoalFlash = goal
            // About 17 ticks of 0.06 reach 1.0 and trigger a poll.
            pollElapsed += 0.06
            // Poll in a separate task so the animation keeps ticking.
            if (pollElapsed >= 1.0) { Task { pollLobby() }; lobbyBlink = !lobbyBlink; pollElapsed = 0.0 }
            // Longer tick on the first goal frame makes the flash linger
            // a touch before the score flicks over to the next digit.
            try { Task.sleep(nanoseconds = if (goalStarts) 800_000_000 else 60_000_000) } catch (e: Throwable) {}
        } else {
            // Reset so the next simulation starts at 0–0 from phase zero.
            splashPhase = 0.0; splashHome = 0; splashAway = 0; splashGoalFlash = false
            pollLobby()
            lobbyBlink = !lobbyBlink
            // 1Hz
            try { Task.sleep(nanoseconds = 1_000_000_000) } catch (e: Throwable) {}
        }
    }
}
