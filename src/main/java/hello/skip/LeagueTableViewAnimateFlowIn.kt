/*
 * After a 30 ms pause, even a cancelled one, flowOpacity eases in to 1.0 over 0.3 s.
 */
package hello.skip

import skip.lib.Task
import skip.ui.Animation
import skip.ui.withAnimation

internal fun LeagueTableView.makeFlowVisible() {
        flowOpacity = 1.0
    }

internal suspend fun LeagueTableView.animateFlowIn() {
        try {
            Task.sleep(nanoseconds = 30_000_000)
        } catch (_: Throwable) {
        }
        withAnimation(animation = Animation.easeInOut(duration = 0.3)) {
            makeFlowVisible()
        }
    }
