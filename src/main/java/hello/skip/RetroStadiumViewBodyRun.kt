/*
 * Runs the stadium view's bodyLoad on the main actor and suspends until it finishes.
 */
package hello.skip

import skip.lib.MainActor

internal suspend fun RetroStadiumView.bodyRun() {
        MainActor.run {
            bodyLoad()
        }
    }
