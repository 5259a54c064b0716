/*
 * Refreshes the hub session through the view's withEssionErrorHandling wrapper.
 */
package hello.skip

import skip.lib.Async

internal object SoloHubViewHubBody3 {

    suspend fun run(view: SoloHubView) {
        Async.run { view.withEssionErrorHandling({ view.refreshSession() }) }
    }
}
