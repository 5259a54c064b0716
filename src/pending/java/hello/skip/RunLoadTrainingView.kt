/*
 * Runs loadTrainingView inside MainActor.run, so the view's load executes on the main actor.
 */
package hello.skip

import skip.lib.MainActor

suspend fun runLoadTrainingView(view: RetroTrainingView) {
    MainActor.run() l@{
        loadTrainingView(view)
    }
}
