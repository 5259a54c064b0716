package hello.skip

import skip.lib.MainActor

/**
 * Runs load on the main actor, where the view's state is updated.
 */
private suspend fun RetroLineupView.loadOnMainActor() {
    MainActor.run {
        load()
    }
}
