/*
 * Runs the one-time finance load on the main actor.
 */
package hello.skip

import skip.lib.MainActor

internal suspend fun RetroFinanceView.bodyRun() {
    MainActor.run { bodyLoadOnce() }
}
