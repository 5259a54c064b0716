package kicker.tribute.ui

import skip.foundation.Date
import skip.lib.Task
import skip.lib.sref

/// Refreshes the clock and toggles the highlight once per second until the
/// status turns active or the task is cancelled.
internal suspend fun TributeLeagueLobbyView.tick() {
    while (!Task.isCancelled) {
        // Checked before each refresh, so an active status stops the loop without one last update.
        if (status == LobbyPhase.active) {
            return
        }
        currentDate.wrappedValue = Date().sref()
        isHighlighted.wrappedValue = !isHighlighted.wrappedValue
        try {
            // 1_000_000_000 ns is one second.
            Task.sleep(1_000_000_000L)
        } catch (error: Throwable) {
            // A failed sleep does not end the loop; cancellation is checked above.
        }
    }
}
