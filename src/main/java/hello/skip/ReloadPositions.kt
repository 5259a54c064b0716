/*
 * Reruns the positions view's load on the main actor on every call.
 */
package hello.skip

import skip.lib.MainActor

internal suspend fun reloadPositions(view: RetroPositionsView) {
    MainActor.run(action = {
        view.load()
    })
}
