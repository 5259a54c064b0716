/*
 * Delegates straight to the view's load method and suspends until it finishes.
 */
package hello.skip

suspend fun loadTrainingView(view: RetroTrainingView) {
    view.load()
}
