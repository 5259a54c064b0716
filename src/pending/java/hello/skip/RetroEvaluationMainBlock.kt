/*
 * Runs the loading sequence on the main actor, where view state changes.
 */
package hello.skip

import skip.lib.MainActor

internal suspend fun RetroEvaluationView.mainBlock() {
    MainActor.run {
        loadBlock()
    }
}
