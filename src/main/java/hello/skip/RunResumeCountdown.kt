/*
 * Loads manager notices once, then ticks every second until the task is cancelled. Each tick
 * updates the countdown, and every twelfth tick also refreshes the resume status.
 */
package hello.skip

import skip.lib.Task

internal suspend fun runResumeCountdown(view: KickerWelcomeView)  {
    // Erststart: offene Hinweise laden.
    view.loadManagerNotices()
    // Der Status-Abruf ist ein Netz-Aufruf — alle 12 Ticks genügt;
    // der Countdown tickt jede Sekunde.
    var tick = 0
    while (!(Task.isCancelled())) {
        if (tick % 12 == 0) {
            view.refreshResumeStatus()
        }
        view.updateResumeCountdown()
        tick += 1
        // If cancellation interrupts the sleep, the error is caught here and the loop condition
        // then ends the loop.
        try {
            Task.sleep(nanoseconds = 1000000000L)
        } catch (_: Throwable) {
        }
    }
}
