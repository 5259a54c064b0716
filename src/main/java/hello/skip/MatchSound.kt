/*
 * Plays short match sound effects and looping recap music through AVAudioPlayer, finding each file
 * with resourceURL. Every effect goes through play, which starts a new player and keeps a
 * reference to it among the eight most recent players. Outcome sounds (dfbWeiter, loser) are also
 * recorded so that stopOutcomeSounds can halt them. Recap music uses one separate player, which
 * recapMusic replaces on each call. Missing files are skipped silently, and player creation errors
 * are handed to aserror.
 */
package hello.skip

import kicker.game.core.RecapSounds
import skip.av.AVAudioPlayer
import skip.foundation.Bundle
import skip.foundation.URL
import skip.lib.Array
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.sref

// Spielt die Spielgeräusche und die Rückblick-Musik über AVAudioPlayer ab.

internal class MatchSound {
    internal fun recap(name: String) { play(name, "wav") }

    /// Laufende Ergebnis-Sounds, damit stopOutcomeSounds() sie anhalten kann.
    private var outcomePlayers: Array<AVAudioPlayer> = arrayOf()
        get() = field.sref({ this.outcomePlayers = it })
        set(newValue) { field = newValue.sref() }

    private var recapMusicPlayer: AVAudioPlayer? = null

    /// Hält die zuletzt gestarteten Player (höchstens 8) fest.
    private var players: Array<AVAudioPlayer> = arrayOf()
        get() = field.sref({ this.players = it })
        set(newValue) { field = newValue.sref() }

    /**
     * Returns without sound if no file is found. When outcome is true, the player is also added to
     * outcomePlayers, which only stopOutcomeSounds empties.
     */
    private fun play(name: String, ext: String, outcome: Boolean = false) {
        val url = resourceURL(name, ext) ?: return
        try {
            val pw = AVAudioPlayer(url)
            pw.prepareToPlay()
            pw.play()
            if (outcome) { outcomePlayers.append(pw) }
            players.append(pw)
            // Drops the oldest entries. For example, with 10 players removeFirst(2) leaves the
            // newest 8.
            if (players.count > 8) { players.removeFirst(players.count - 8) }
        } catch (e: Throwable) { e.aserror() }
    }

    internal fun kickerVoice() { play("kicker_voice", "wav") }
    internal fun dfbWeiter() { play("dfb_weiter", "mp3", outcome = true) }

    /**
     * Always stops and discards the current music first, so true restarts the track from the
     * beginning and false just silences it.
     */
    internal fun recapMusic(on: Boolean) {
        recapMusicPlayer?.stop()
        recapMusicPlayer = null
        if (!on) { return }
        resourceURL(RecapSounds.companion.music, "wav")?.let { url ->
            try {
                val pw = AVAudioPlayer(url)
                // Endlosschleife
                pw.numberOfLoops = -1
                pw.volume = 0.45
                pw.prepareToPlay()
                pw.play()
                // Stored only after play() succeeds, so if creation fails the property stays null.
                recapMusicPlayer = pw
            } catch (e: Throwable) { e.aserror() }
        }
    }

    internal fun champions() { play("champions", "wav") }

    internal fun loser() { play("loser", "mp3", outcome = true) }

    internal fun stopOutcomeSounds() {
        // Iterates over a copy before the list is cleared. The stopped players stay in players
        // until newer ones push them out.
        for (pw in outcomePlayers.sref()) { pw.stop() }
        outcomePlayers = arrayOf()
    }

    internal fun kick() { play("kick", "wav") }

    internal fun miss() { play("miss", "mp3") }

    internal fun foul() { play("foul", "wav") }

    internal fun whistle() { play("anpfiff", "wav") }

    internal fun cheer() { play("cheer", "wav") }

    internal fun daneben() { play("daneben", "wav") }

    internal fun latte() { play("latte", "wav") }

    companion object {
        internal val shared = MatchSound()

        /// Sucht die Datei im Modul-Bundle; fehlt sie mit der gewünschten Endung, wird `.m4a` versucht.
        internal fun resourceURL(name: String, ext: String): URL? {
            // Example: if kick.wav is missing but kick.m4a exists, the m4a URL is returned; if
            // both are missing, the result is null.
            return (Bundle.module.url(forResource = name, withExtension = ext) ?: Bundle.module.url(forResource = name, withExtension = "m4a")).sref()
        }
    }
}
