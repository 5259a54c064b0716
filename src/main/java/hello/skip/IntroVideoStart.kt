/*
 * Starts intro video playback and its timed finish on the main actor.
 */
package hello.skip

import skip.lib.MainActor

suspend fun _runIntroVideo(view: RetroIntroVideoView) {
    MainActor.run { playIntroVideo(view) }
}
