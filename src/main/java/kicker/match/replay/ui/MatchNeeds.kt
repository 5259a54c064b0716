package kicker.match.replay.ui

import skip.av.AVAudioPlayer
import skip.foundation.Data
import skip.foundation.URL
import skip.lib.Dictionary
import skip.lib.dictionaryOf

/**
 * The match scene's sound players for AndroidReplaySounds (missing; written from its calls by the
 * matchday part): the stadium ambience (ReplayAudioHolder) and the fans loop, contact sounds by event
 * kind, all paused and rewound when the scene stops. Files are resolved through the given lookup.
 */
class ReplaySoundPlayer(private val resourceURL: (String, String) -> URL?) {
    /// Playing and looped players by kind ("ambience", "fans", or a contact sound's name).
    val players: Dictionary<String, AVAudioPlayer> = dictionaryOf()

    private fun player(kind: String, make: () -> AVAudioPlayer?): AVAudioPlayer? {
        players[kind]?.let { return it }
        val made = try { make() } catch (_: Throwable) { null } ?: return null
        made.prepareToPlay()
        players[kind] = made
        return made
    }

    fun startCrowdLoops() {
        val ambience = player("ambience") { AVAudioPlayer(data = Data(base64Encoded = ReplayAudioHolder.encoded)) }
        val fans = player("fans") { resourceURL("fans", "m4a")?.let { AVAudioPlayer(contentsOf = it) } }
        for (loop in listOfNotNull(ambience, fans)) {
            loop.numberOfLoops = -1
            if (!loop.isPlaying) loop.play()
        }
    }

    /// Event kinds not listed here play nothing.
    fun playContact(kind: String) {
        val names = when (kind) {
            "outrage" -> listOf("empoerung")
            "murmur" -> listOf("raunen")
            "thunder" -> listOf("donner")
            "foul" -> listOf("foul", "empoerung")
            "kick" -> listOf("kick")
            "post" -> listOf("latte")
            else -> listOf()
        }
        for (name in names) {
            val url = resourceURL(name, "wav") ?: resourceURL(name, "mp3") ?: continue
            val p = player(name) { AVAudioPlayer(contentsOf = url) } ?: continue
            p.currentTime = 0.0
            p.play()
        }
    }

    fun pauseAndRewind() {
        for (p in players.values) {
            if (p.isPlaying) p.pause()
            p.currentTime = 0.0
        }
    }
}
