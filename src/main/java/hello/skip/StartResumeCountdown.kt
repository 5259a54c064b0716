/*
 * Suspends until the countdown loop, run on the main actor, ends when cancelled.
 */
package hello.skip

import skip.lib.MainActor

internal suspend fun startResumeCountdown(view: KickerWelcomeView)  {
    MainActor.run {
        runResumeCountdown(view)
    }
}
