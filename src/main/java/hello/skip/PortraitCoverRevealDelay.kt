package hello.skip

import skip.lib.Task

suspend fun PortraitCover.revealAfterDelay() {
    // Any error from the sleep, cancellation included, is ignored;
    // the cover is revealed either way.
    try {
        // The value is in nanoseconds, so this waits one second.
        Task.sleep(1_000_000_000L)
    } catch (e: Throwable) {
    }
    reveal = true
}
