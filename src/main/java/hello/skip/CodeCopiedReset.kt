package hello.skip

import skip.lib.Task

// Clears the copied flag after 2s, also when the sleep is cancelled.
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
suspend fun resetCodeCopied(view: RetroLeagueDetailView) {
    try {
        Task.sleep(nanoseconds = 2_000_000_000L)
    } catch (error: Throwable) {
    }
    // Also reached after cancellation, so the flag never stays set.
    view.codeCopied = false
}
