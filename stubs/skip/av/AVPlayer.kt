// Stand-in for skip.av's AVPlayer and VideoPlayer: video on media3's ExoPlayer, shown in a media3 PlayerView.
package skip.av

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import skip.foundation.ProcessInfo
import skip.foundation.URL
import skip.ui.Binding
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.View

class AVPlayer(val url: URL) {
    /** Made on first use; null where the device can't create a player. */
    internal val exoPlayer: ExoPlayer? by lazy {
        try {
            ExoPlayer.Builder(ProcessInfo.processInfo.androidContext).build().also {
                it.setMediaItem(MediaItem.fromUri(url.absoluteString))
                it.prepare()
            }
        } catch (error: Throwable) {
            null
        }
    }

    var isMuted: Boolean = false
        set(value) {
            field = value
            exoPlayer?.volume = if (value) 0f else 1f
        }

    fun play() {
        exoPlayer?.play()
    }

    fun pause() {
        exoPlayer?.pause()
    }
}

class VideoPlayer(val player: AVPlayer?) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        @Suppress("UNCHECKED_CAST")
        AndroidView(factory = f(this, 1) as (Context) -> android.view.View, modifier = context.modifier)
    }

    companion object {
        val `$stable`: Int get() = 0

        /** Reads whether the video plays (true while its player plays). */
        @JvmStatic
        fun z4(videoPlayer: VideoPlayer, isPlaying: Binding<*>): Any = videoPlayer.player?.exoPlayer?.isPlaying == true

        /** The Android view that shows the player's picture, without controls. */
        @JvmStatic
        fun B4(videoPlayer: VideoPlayer, context: Context): Any = PlayerView(context).apply {
            useController = false
            player = videoPlayer.player?.exoPlayer
        }
    }
}
