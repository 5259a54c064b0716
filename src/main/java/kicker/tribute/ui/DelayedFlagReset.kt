package kicker.tribute.ui

import skip.lib.Task

/**
 * Closes the lobby's details again about two seconds after the call.
 */
internal suspend fun DelayedFlagReset(host: TributeLeagueLobbyView) {
    try {
        // The argument is in nanoseconds: 2_000_000_000 ns is 2 s.
        Task.sleep(2_000_000_000)
    } catch (error: Throwable) {
        // The flag is reset even when the sleep is interrupted.
    }
    host.showDetails.wrappedValue = false
}
