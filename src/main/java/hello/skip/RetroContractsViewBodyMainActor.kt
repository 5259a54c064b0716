package hello.skip

import skip.lib.MainActor

/**
 * Runs loadInBody inside MainActor.run, then returns Unit regardless of its result.
 */
internal suspend fun RetroContractsView.loadOnMainActor() = Unit.also {
    MainActor.run { loadInBody() }
}
