/*
 * Holds one replay snapshot as a Skip MutableStruct. Most fields are read-only, while stepState
 * and progress have setters that wrap every write in willmutate and didmutate.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref

@Suppress("MUST_BE_INITIALIZED")
internal class ReplayStateStruct(
    val title: String?, val homeGoals: Int,
    val awayGoals: Int, val minute: Int, val isHome: Boolean, val isFinished: Boolean,
    val ballX: Double, val ballY: Double, val keeperX: Double, val keeperY: Double,
    shots: Array<Any?>, val hasResult: Boolean,
    stepState: Vector2?, progress: Double
) : MutableStruct {
    val shots: Array<Any?> = shots.sref()
    var stepState: Vector2?
        get() = field.sref({ this.stepState = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var progress: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    init {
        this.stepState = stepState
        this.progress = progress
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * scopy rebuilds an instance from the current field values, which is how the struct gets
     * duplicated.
     */
    override fun scopy(): MutableStruct = ReplayStateStruct(title, homeGoals, awayGoals, minute, isHome, isFinished, ballX, ballY, keeperX, keeperY, shots, hasResult, stepState, progress)
}
