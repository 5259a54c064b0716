package hello.skip

import skip.lib.Async

/** Baut die Liga-Events über [Async.run] auf. */
internal suspend fun SoloHubView.buildEventsAsync() {
    // Suspends until ensureEventsBuilt has finished inside Async.run.
    Async.run {
        ensureEventsBuilt()
    }
}
