// Stand-in for skip.av.AVAudioPlayer: plays a sound file (app asset, file or Data) on Android's MediaPlayer.
package skip.av

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.io.File
import skip.foundation.Data
import skip.foundation.ProcessInfo
import skip.foundation.URL

class AVAudioPlayer {
    private lateinit var mediaPlayer: MediaPlayer
    private var loopsLeft = 0

    /** Throws when the file can't be opened or played, as the app expects (it catches). */
    constructor(contentsOf: URL) {
        c(this, 0).invoke(contentsOf)
    }

    constructor(data: Data) {
        c(this, 2).invoke(data)
    }

    /** -1 loops for ever; n plays n more times after the first. */
    var numberOfLoops: Int = 0

    var volume: Double = 1.0
        set(value) {
            field = value
            mediaPlayer.setVolume(value.toFloat(), value.toFloat())
        }

    val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    val duration: Double
        get() = mediaPlayer.duration / 1000.0

    var currentTime: Double
        get() = mediaPlayer.currentPosition / 1000.0
        set(value) = mediaPlayer.seekTo((value * 1000).toInt())

    fun prepareToPlay(): Boolean = true

    fun play(): Boolean {
        loopsLeft = numberOfLoops
        mediaPlayer.start()
        return true
    }

    fun pause() = mediaPlayer.pause()

    fun stop() {
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
        mediaPlayer.seekTo(0)
    }

    private fun prepare(player: MediaPlayer): MediaPlayer {
        player.setOnCompletionListener { c(this, 1).invoke(it) }
        player.prepare()
        mediaPlayer = player
        return player
    }

    companion object {
        /** Opens the URL: an app asset (file:///android_asset/...) or a file. */
        @JvmStatic
        fun e(player: AVAudioPlayer, url: URL): Any {
            val mediaPlayer = MediaPlayer()
            val assetPrefix = "/android_asset/"
            if (url.path.startsWith(assetPrefix)) {
                ProcessInfo.processInfo.androidContext.assets.openFd(url.path.removePrefix(assetPrefix)).use {
                    mediaPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                }
            } else {
                mediaPlayer.setDataSource(url.path)
            }
            return player.prepare(mediaPlayer)
        }

        /** A finished pass: plays again while loops are left (-1: for ever), once the player's looper has handled this pass's end
         *  (a start inside it had Robolectric's MediaPlayer schedule the next pass twice, doubling its events each pass). */
        @JvmStatic
        fun b(player: AVAudioPlayer, mediaPlayer: MediaPlayer): Any {
            if (player.loopsLeft != 0) {
                if (player.loopsLeft > 0) player.loopsLeft -= 1
                Handler(Looper.myLooper()!!).post { mediaPlayer.start() }
            }
            return Unit
        }

        /** Plays the bytes through a temporary file. */
        @JvmStatic
        fun a(player: AVAudioPlayer, data: Data): Any {
            val file = File.createTempFile("avaudio", null, ProcessInfo.processInfo.androidContext.cacheDir)
            file.deleteOnExit()
            file.writeBytes(data.platformValue)
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(file.absolutePath)
            return player.prepare(mediaPlayer)
        }
    }
}
