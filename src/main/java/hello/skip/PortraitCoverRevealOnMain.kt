/*
 * Runs the one-second delayed cover reveal on the main actor.
 */
package hello.skip

import skip.lib.MainActor

suspend fun PortraitCover.revealOnMain() {
    MainActor.run { revealAfterDelay() }
}
