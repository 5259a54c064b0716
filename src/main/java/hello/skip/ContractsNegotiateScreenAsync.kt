package hello.skip

import skip.lib.Async

/**
 * Runs an empty body through `Async.run`.
 */
suspend fun runNegotiateAsync() {
    // Suspends until Async.run finishes its empty block.
    Async.run { }
}
