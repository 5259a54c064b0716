package hello.skip

import skip.lib.Task
import skip.ui.Animation
import skip.ui.withAnimation

fun LeagueTableView.makeFlowVisible() {
        flowOpacity = 1.0
    }

suspend fun LeagueTableView.animateFlowIn() {
        try {
            // 30 ms delay first; a cancelled sleep is swallowed, so the fade-in still runs.
            Task.sleep(nanoseconds = 30_000_000)
        } catch (_: Throwable) {
        }
        withAnimation(animation = Animation.easeInOut(duration = 0.3)) {
            makeFlowVisible()
        }
    }
