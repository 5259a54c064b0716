/*
 * Forwards every sound call to the wrapped MatchSoundEffects only while enabled is true. Calls
 * made while it is false are dropped, not queued or replayed later, except stopReplay, which is
 * always forwarded.
 */
package kicker.match.replay.ui

import skip.lib.sref

/** Wraps a [MatchSoundEffects] so toggling sound off mutes all replay audio. */
class GatedReplayListener(delegate: MatchSoundEffects) : MatchSoundEffects {
    private val delegate: MatchSoundEffects = delegate.sref()
    /**
     * Read on every call, so a change applies from the next call on; starts true.
     */
    var enabled: Boolean = true

    override fun kick() {
        if (enabled) delegate.kick()
    }

    override fun whistle() {
        if (enabled) delegate.whistle()
    }

    override fun cheer() {
        if (enabled) delegate.cheer()
    }

    override fun miss() {
        if (enabled) delegate.miss()
    }

    override fun latte() {
        if (enabled) delegate.latte()
    }

    override fun foul() {
        if (enabled) delegate.foul()
    }

    override fun daneben() {
        if (enabled) delegate.daneben()
    }

    override fun replayContact(label: String) {
        if (enabled) delegate.replayContact(label)
    }

    override fun startReplayAmbience() {
        if (enabled) delegate.startReplayAmbience()
    }

    override fun stopReplay() {
        delegate.stopReplay()
    }
}
