/*
 * Wraps another sound listener and gates its calls on a switch. With enabled true, which is the
 * default, each call passes straight through. With it false, every call except stopReplay is
 * dropped.
 */
package kicker.match.replay.ui

import skip.lib.*

/**
 * Forwards every sound event to the wrapped listener while `enabled` is true.
 */
class ToggleableReplayListener constructor(listener: ReplaySoundListener): ReplaySoundListener {
    private val listener: ReplaySoundListener
    // Dropped calls are not queued, so nothing missed while this is false is played once it turns
    // true again.
    internal var enabled: Boolean = true

    init {
        this.listener = listener.sref()
    }

    override fun replayContact(label: String) {
        // The flag is checked on each call, so toggling it takes effect on the very next event.
        if (enabled) {
            listener.replayContact(label)
        }
    }
    override fun startReplayAmbience() {
        if (enabled) {
            listener.startReplayAmbience()
        }
    }
    // Not gated, so a stop sent while disabled still ends ambience started while enabled.
    override fun stopReplay() {
        listener.stopReplay()
    }
    override fun kick() {
        if (enabled) {
            listener.kick()
        }
    }
    override fun daneben() {
        if (enabled) {
            listener.daneben()
        }
    }
    override fun miss() {
        if (enabled) {
            listener.miss()
        }
    }
    override fun whistle() {
        if (enabled) {
            listener.whistle()
        }
    }
    override fun foul() {
        if (enabled) {
            listener.foul()
        }
    }
    override fun cheer() {
        if (enabled) {
            listener.cheer()
        }
    }
    override fun latte() {
        if (enabled) {
            listener.latte()
        }
    }
}
