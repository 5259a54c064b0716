/*
 * Suspends until the view has reloaded its data through its own load method.
 */
package hello.skip

suspend fun confirmationLoad(view: RetroTrainingView) {
    view.load()
}
