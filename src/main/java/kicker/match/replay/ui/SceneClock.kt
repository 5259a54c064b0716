/*
 * Tracks a replay scene's timing as a mutable value: an optional start delay, progress toward a
 * duration, and a TimeWindowCursor that turns progress into due cues. reset prepares it, consume advances
 * it and collects cues, and finish stops both the clock and the cursor. Each mutating step is
 * bracketed by willmutate/didmutate, with the cursor's own pair nested inside.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array

@Suppress("MUST_BE_INITIALIZED")
internal class SceneClock: MutableStruct {
    var progress: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var finished: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    // The getter returns an sref copy wired to write back through this setter, and the setter
    // stores an sref copy, so the cursor is not shared with the caller.
    var timerState: TimeWindowCursor
        get() = field.sref({ this.timerState = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var remaining: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var duration: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    // With no arguments the clock starts at zero progress, with no delay and a duration of
    // TributeReplayTiming.sceneEnd.
    constructor(progress: Double = 0.0, finished: Boolean = false, timerState: TimeWindowCursor = TimeWindowCursor(), remaining: Double = 0.0, duration: Double = TributeReplayTiming.sceneEnd) {
        this.progress = progress
        this.finished = finished
        this.timerState = timerState
        this.remaining = remaining
        this.duration = duration
    }

    // The clock counts as finished either after finish() or once progress has reached the
    // duration.
    internal val isFinished: Boolean
        get() = finished || progress >= duration

    fun reset(newDuration: Double, matchStart: Boolean) {
        willmutate()
        try {
            this.duration = newDuration
            // Only a match start gets the openingWhistle delay. Any other reset begins advancing
            // on the first consume call.
            this.remaining = if (matchStart) TributeReplayTiming.openingWhistle else 0.0
            this.progress = 0.0
            this.finished = false
            val timer = this.timerState
            timer.willmutate()
            try {
                timer.index = 0
                timer.disabled = false
            } finally {
                timer.didmutate()
            }
        } finally {
            didmutate()
        }
    }

    // The remaining delay is spent first; progress only advances once it has run out.
    fun consume(cues: Array<ReplayKey>, normalizedDt: Double): Array<ReplayKey> {
        willmutate()
        try {
            // A finished clock, or a step that is NaN, infinite or negative, changes nothing and
            // yields no cues.
            if (this.isFinished || !normalizedDt.isFinite() || normalizedDt < 0.0) return arrayOf()
            // With remaining 0.3 and a step of 0.5, 0.3 clears the delay and progress grows by
            // 0.2, capped at the duration. With remaining 0.8 the delay drops to 0.3 and no cues
            // are returned.
            val delaySpent = min(normalizedDt, this.remaining)
            this.remaining = this.remaining - delaySpent
            if (this.remaining == 0.0) {
                this.progress = min(this.progress + normalizedDt - delaySpent, this.duration)
                // The cursor receives the cue list and the new progress, and its result is what
                // consume returns.
                return this.timerState.takeUpTo(cues, this.progress)
            }
            return arrayOf()
        } finally {
            didmutate()
        }
    }

    // Sets the finished flag on both the clock and its cursor, so each reports finished.
    fun finish() {
        willmutate()
        try {
            this.finished = true
            val timer = this.timerState
            timer.willmutate()
            try {
                timer.disabled = true
            } finally {
                timer.didmutate()
            }
        } finally {
            didmutate()
        }
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    // The copy keeps the same five values, and timerState is passed through its sref getter.
    override fun scopy(): MutableStruct = SceneClock(progress, finished, timerState, remaining, duration)
}
