/*
 * Delegates straight to load(), running the full loading sequence unchanged.
 */
package hello.skip

internal suspend fun RetroEvaluationView.loadBlock() {
    load()
}
