package hello.skip

import skip.av.AVPlayer
import skip.foundation.Bundle
import skip.lib.Task

// Plays the bundled intro video if no player exists yet, then finishes the view after 25.5s,
// also when the sleep is cancelled.
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
suspend fun playIntroVideo(view: RetroIntroVideoView) {
    // An existing player is reused, so a second run does not restart playback.
    if (view.player == null) {
        val url = Bundle.module.url("polarsoft", "mp4")
        if (url != null) {
            @Suppress("DEPRECATION")
            val player =
                AVPlayer(
                    url
                )
            view.player = player
            player.play()
        }
    }
    try {
        Task.sleep(nanoseconds = 25_500_000_000L)
    } catch (error: Throwable) {
    } finally {
        // Reached both on wakeup and on cancellation.
        view.finish()
    }
}
