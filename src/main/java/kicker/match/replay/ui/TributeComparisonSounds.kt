/*
 * Plays the replay's sound effects and crowd loops with `AVAudioPlayer`, acting as a
 * `ReplaySoundListener`. Each listener callback either plays one fixed clip name through
 * `playSound`, or, for contacts, goes through `playContact`, which maps an event name to one or
 * two clips. Players are created lazily. The first sound request runs `loadSounds`, which builds
 * the clips once from `resourceURL` or embedded base64 data, caches them in `players` by name, and
 * records failed names in `missing`. `startCrowdLoops` adds and starts the two looping players,
 * and `pauseAndRewind` stops and rewinds all cached players.
 */
package kicker.match.replay.ui

import skip.av.AVAudioPlayer
import skip.foundation.Data
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.NullReturnException
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.sref

@Suppress("MagicNumber")
internal class TributeComparisonSounds(val resourceURL: (String, String) -> URL?): ReplaySoundListener {

    internal companion object {
        val creditLines: Array<String> = arrayOf("Sounds: README.md")

        val credits: Array<String> = arrayOf("Klänge: freesound.org · sounds.example/lizenzen")
    }

    /**
     * Set before any player is built, so a clip that fails on the first load is not retried on
     * later calls.
     */
    private var loaded: Boolean = false
    /**
     * Keyed by clip name. Besides the one-shot clips, it also holds the "ambience" and "fans"
     * loops once `startCrowdLoops` has created them.
     */
    internal var players: Dictionary<String, AVAudioPlayer> = dictionaryOf()
    private fun getPlayers(): Dictionary<String, AVAudioPlayer> = players.sref({ this.players = it })
    /**
     * Only ever appended to; it lists names whose URL, base64 decoding or player creation failed.
     */
    private var missing: Array<String> = arrayOf()
    private fun getMissing(): Array<String> = missing.sref({ this.missing = it })

    override fun startReplayAmbience() {
        startCrowdLoops()
    }

    override fun stopReplay() {
        pauseAndRewind()
    }

    override fun whistle() {
        playSound("anpfiff")
    }

    override fun foul() {
        playSound("foul")
    }

    override fun latte() {
        playSound("latte")
    }

    override fun kick() {
        playSound("kick")
    }

    override fun daneben() {
        playSound("daneben")
    }

    override fun cheer() {
        playSound("cheer")
    }

    override fun miss() {
        playSound("miss")
    }

    override fun replayContact(event: String) {
        playContact(event)
    }

    /**
     * Event names that match none of the branches are ignored. "foul" and "post" start two clips
     * back to back, so both sound together.
     */
    internal fun playContact(event: String) {
        loadSounds()
        if (event == "outrage") {
            playSound("empoerung")
        } else if (event == "murmur") {
            playSound("raunen")
        } else if (event == "thunder") {
            playSound("donner")
        } else if (event == "foul") {
            playSound("foul")
            playSound("empoerung")
        } else if (event == "kick") {
            playSound("kick")
        } else if (event == "post") {
            playSound("latte")
            playSound("raunen")
        } else if (event == "wide") {
            playSound("daneben")
        } else if (event == "cheer") {
            playSound("cheer")
        } else if (event == "whistle") {
            playSound("anpfiff")
        } else if (event == "glove") {
            playSound("miss")
        } else if (event == "pain1") {
            playSound("schmerz1")
        } else if (event == "pain2") {
            playSound("schmerz2")
        } else if (event == "pain3") {
            playSound("schmerz3")
        } else if (event == "pain4") {
            playSound("schmerz4")
        } else if (event == "pain5") {
            playSound("schmerz5")
        }
    }

    private fun playSound(name: String) {
        loadSounds()
        // A name that failed to load, or was never loaded, returns quietly without any sound.
        val player = getPlayers()[name] ?: return
        // Full volume and a rewind to 0 make a repeated trigger restart the clip from its
        // beginning, even while it is still playing.
        player.volume = 1.0
            player.currentTime = 0.0
        player.play()
    }

    /// Idempotent: prepares all players on first call; later calls are no-ops.
    private fun loadSounds() {
        if (loaded) {
            getMissing().isEmpty
            return
        }
        loaded = true
        // These seven are the clips the listener callbacks play directly.
        for (name in arrayOf("anpfiff", "kick", "cheer", "daneben", "miss", "latte", "foul")) {
            // The miss clip is an MP3; the other game sounds are WAVs.
            val url = resourceURL(name, if (name == "miss") "mp3" else "wav")
            if (url != null) {
                var player: AVAudioPlayer? = try {
                    AVAudioPlayer(contentsOf = url)
                } catch (_: Throwable) {
                    null
                }
                player?.let { player ->
                    player.prepareToPlay()
                    getPlayers()[name] = player
                } ?: run {
                    getMissing().append(name)
                }
            } else {
                getMissing().append(name)
            }
        }
        // Reaction clips used by `playContact` (outrage, murmur, thunder, the five pain clips) all
        // load as m4a.
        for (name in arrayOf("empoerung", "raunen", "schmerz1", "schmerz2", "schmerz3", "schmerz4", "schmerz5", "donner")) {
            val url = resourceURL(name, "m4a")
            if (url != null) {
                var player: AVAudioPlayer? = try {
                    AVAudioPlayer(contentsOf = url)
                } catch (_: Throwable) {
                    null
                }
                player?.let { player ->
                    player.prepareToPlay()
                    getPlayers()[name] = player
                } ?: run {
                    getMissing().append(name)
                }
            } else {
                getMissing().append(name)
            }
        }
        // Contact sounds are embedded as base64 and decoded in memory.
        for (name in arrayOf("contactFoot", "contactGlove")) {
            // A base64 string that fails to decode raises `NullReturnException`, which turns into
            // null, so the name lands in `missing`.
            val data = try { Data(base64Encoded = if (name == "contactFoot") ReplayContactSounds.foot else ReplayContactSounds.glove) } catch (_: NullReturnException) { null }
            if (data != null) {
                var player: AVAudioPlayer? = try {
                    AVAudioPlayer(data = data)
                } catch (_: Throwable) {
                    null
                }
                player?.let { player ->
                    player.prepareToPlay()
                    getPlayers()[name] = player
                } ?: run {
                    getMissing().append(name)
                }
            } else {
                getMissing().append(name)
            }
        }
        getMissing().isEmpty
    }

    internal fun startCrowdLoops() {
        loadSounds()
        // Stadium ambience: an embedded clip, decoded and looped on first use.
        if (getPlayers()["ambience"] == null) {
            var data: Data? = try { Data(base64Encoded = ReplayAudioHolder.encoded) } catch (_: NullReturnException) { null }
            if (data != null) {
                var ambience: AVAudioPlayer? = try {
                    AVAudioPlayer(data = data!!)
                } catch (_: Throwable) {
                    null
                }
                if (ambience != null) {
                    // A `numberOfLoops` of -1 makes the player repeat until it is paused or
                    // stopped.
                    ambience!!.numberOfLoops = -1
                    ambience.volume = ReplayTimingConstants.ambienceVolume
                    ambience.prepareToPlay()
                    getPlayers()["ambience"] = ambience
                }
            }
        }
        run {
            val ambience = getPlayers()["ambience"]
            // The `isPlaying` check keeps a running loop from restarting on repeated calls. The
            // volume is reapplied before each start.
            if (ambience != null && !ambience.isPlaying) {
                ambience.volume = ReplayTimingConstants.ambienceVolume
                ambience.play()
            }
        }
        // Crowd loop from the bundled "fans" clip.
        if (getPlayers()["fans"] == null) {
            val url = resourceURL("fans", "m4a")
            if (url != null) {
                var player: AVAudioPlayer? = try {
                    AVAudioPlayer(contentsOf = url)
                } catch (_: Throwable) {
                    null
                }
                if (player != null) {
                    player!!.numberOfLoops = -1
                    player.volume = ReplayTimingConstants.fansVolume
                    player.prepareToPlay()
                    getPlayers()["fans"] = player
                }
            }
        }
        run {
            val fans = getPlayers()["fans"]
            if (fans != null && !fans.isPlaying) {
                fans.volume = ReplayTimingConstants.fansVolume
                fans.play()
            }
        }
    }

    internal fun pauseAndRewind() {
        // Covers every cached player, loops included. Rewinding even idle players means the next
        // play or `startCrowdLoops` starts from the beginning.
        for (player in getPlayers().values.sref()) {
            if (player.isPlaying) {
                player.pause()
            }
            player.currentTime = 0.0
        }
    }
}

/// The replay's sound board (game sounds, contact clips, crowd loops) as AndroidReplaySounds holds it.
internal typealias ReplaySoundPlayer = TributeComparisonSounds
