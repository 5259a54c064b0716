/*
 * Keeps home and away goal totals for a replay. Which beats can be counted is fixed at
 * construction: only those in the given period, or all of them when period is null. Each setter
 * and countBeat brackets its change with willmutate and didmutate. The copy constructor and scopy
 * carry every field, including the lock and the counted indices, into a new instance.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array
import skip.lib.Set

/// Running home/away goal count over a replay's beats; each beat is counted at most once.
@Suppress("MUST_BE_INITIALIZED")
class GoalTally: MutableStruct {
    val beats: Array<ReplaySceneBeat>
    var homeGoals: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var awayGoals: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var isLocked: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var countedBeats: Set<Int> = setOf()
        get() = field.sref({ this.countedBeats = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(beats: Array<ReplaySceneBeat>, period: Int?, homeGoals: Int, awayGoals: Int) {
        // Indices passed to countBeat refer to this filtered list, not the caller's array; with
        // period 2, index 0 is the first period-2 beat.
        this.beats = beats.filter { period == null || it.period == period }
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
    }

    constructor(copy: GoalTally) {
        this.beats = copy.beats
        this.homeGoals = copy.homeGoals
        this.awayGoals = copy.awayGoals
        this.isLocked = copy.isLocked
        this.countedBeats = copy.countedBeats
    }

    /// Counts the beat at `index` if it is a goal; out-of-range or already counted beats are ignored.
    fun countBeat(index: Int) {
        willmutate()
        try {
            // A locked call does not mark the index, so that beat can still be counted after
            // isLocked is cleared.
            if (isLocked || index < 0 || index >= beats.count || countedBeats.contains(index)) {
                return
            }
            // The index is marked before the kind check, so a non-goal beat is also recorded and
            // later calls for it return early.
            countedBeats.insert(index)
            val beat = beats[index]
            if (beat.kind == "goal") {
                if (beat.attackingHome) {
                    homeGoals += 1
                } else {
                    awayGoals += 1
                }
            }
        } finally {
            // The finally block pairs didmutate with willmutate even on the early return.
            didmutate()
        }
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = GoalTally(this)
}
