/*
 * Runs the sponsor view's bodyLoad on the main actor and suspends until it finishes.
 */
package hello.skip

import skip.lib.MainActor

suspend fun RetroSponsorView.bodyRun() {
        MainActor.run {
            bodyLoad()
        }
    }
