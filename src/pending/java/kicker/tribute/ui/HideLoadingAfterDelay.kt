/*
 * Suspending callable that pauses and then writes false to the owning HubViewModel's loadingState.
 */
package kicker.tribute.ui

import skip.lib.Task

internal class HideLoadingAfterDelay(val owner: HubViewModel): suspend () -> Unit {
    override suspend fun invoke() {
        // The flag is cleared after two seconds, also when the sleep fails
        try {
            // Task.sleep takes nanoseconds.
            Task.sleep(2_000_000_000L)
        } catch (error: Throwable) {
        }
        owner.loadingState.wrappedValue = false
    }
}
