/*
 * Pauses 30 ms, then fades the flow in over 0.3 seconds.
 */
package hello.skip

import skip.lib.Task
import skip.ui.Animation
import skip.ui.withAnimation

private suspend fun LeagueTableView.animateFlowIn() {
    try {
        // A failed or cancelled sleep is swallowed, so the fade still runs.
        Task.sleep(30_000_000L)
    } catch (e: Throwable) {
    }
    val animation: Animation = Animation.easeInOut(0.3)
    withAnimation(animation) {
        flowOpacity = 1.0
    }
}
