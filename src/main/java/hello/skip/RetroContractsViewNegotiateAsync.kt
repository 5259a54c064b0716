package hello.skip

import skip.lib.Async

/**
 * Runs loadFromNegotiate inside Async.run and returns what Async.run yields.
 */
internal suspend fun RetroContractsView.loadAsyncFromNegotiate() = Async.run {
    return@run loadFromNegotiate()
}
