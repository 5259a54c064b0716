/*
 * Plays replay audio on Android. Crowd loops, contact sounds and level changes go to one
 * ReplaySoundPlayer, and single effects go to MatchSound.shared. The player is held in the
 * companion, so every instance shares the same players and volumes, and it resolves files through
 * MatchSound.resourceURL.
 */
package hello.skip

import kicker.match.replay.ui.ReplaySoundListener
import kicker.match.replay.ui.ReplaySoundPlayer
import kicker.match.replay.ui.ReplayTimingConstants
import skip.lib.Double
import skip.lib.max
import skip.lib.min
import skip.lib.sref

class AndroidReplaySounds: ReplaySoundListener {

    constructor()

    override fun startReplayAmbience() {
        tributeAudio.startCrowdLoops()
    }

    override fun setReplayLevel(level: Double) {
        // Clamps the level to the range 0 to 1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
        val lvl = min(max(level, 0.0), 1.0)
        for ((kind, p) in tributeAudio.players.sref()) {
            val f = if (kind == "ambience") Double(ReplayTimingConstants.ambienceVolume) else 1.0
            // Ambience plays at ambienceVolume times the level, fans at fansVolume times the
            // level, and every other kind at the level itself.
            val gain = f * (if (kind == "fans") Double(ReplayTimingConstants.fansVolume) else 1.0)
            p.volume = gain * lvl
        }
    }

    override fun replayContact(kind: String) {
        tributeAudio.playContact(kind)
    }

    override fun stopReplay() {
        tributeAudio.pauseAndRewind()
    }

    /**
     * Pauses and rewinds every player except "ambience" and "fans", so the crowd loops keep
     * running while effect sounds start from zero next time.
     */
    fun stopReplayEffect() {
        for ((k, p) in tributeAudio.players.sref()) {
            if (k == "ambience" || k == "fans") {
                continue
            }
            if (p.isPlaying) {
                p.pause()
            }
            p.currentTime = 0.0
        }
    }

    /**
     * These effects bypass the replay player, so setReplayLevel does not change their volume.
     */
    override fun foul() {
        MatchSound.shared.foul()
    }

    override fun daneben() {
        MatchSound.shared.daneben()
    }

    override fun kick() {
        MatchSound.shared.kick()
    }

    override fun latte() {
        MatchSound.shared.latte()
    }

    override fun cheer() {
        MatchSound.shared.cheer()
    }

    override fun miss() {
        MatchSound.shared.miss()
    }

    override fun whistle() {
        MatchSound.shared.whistle()
    }

    companion object {
        // Audio-URLs werden über MatchSound aus den App-Ressourcen aufgelöst.
        private val tributeAudio: ReplaySoundPlayer = ReplaySoundPlayer({ name, ext ->
            MatchSound.resourceURL(name, ext)
        })
    }
}
