/*
 * Holds fixed scene and text parameters as a mutable value in which only inertia can change after
 * construction. inertia defaults to 0.6.
 */
package kicker.match.replay.ui

import skip.lib.*

@Suppress("MUST_BE_INITIALIZED")
internal class TextStyleConfig: MutableStruct {
    val sceneX: Vector2
    val speed: Vector2
    val sceneY: Vector2
    val sceneHeight: Double
    val duration: Double
    val sceneScale: Double
    val center: String
    val fontSize: Long
    val ballEntry: Int
    // inertia is the only mutable property, and its setter brackets the write with
    // willmutate/didmutate.
    var inertia: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(
        sceneX: Vector2,
        speed: Vector2,
        sceneY: Vector2,
        sceneHeight: Double,
        duration: Double,
        sceneScale: Double,
        center: String,
        fontSize: Long,
        ballEntry: Int,
        inertia: Double = 0.6
    ) {
        // The three vectors are stored through sref() so this value keeps its own copies.
        this.sceneX = sceneX.sref()
        this.speed = speed.sref()
        this.sceneY = sceneY.sref()
        this.sceneHeight = sceneHeight
        this.duration = duration
        this.sceneScale = sceneScale
        this.center = center
        this.fontSize = fontSize
        this.ballEntry = ballEntry
        this.inertia = inertia
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    // The copy passes the current inertia, so a copy keeps any change made after construction.
    override fun scopy(): MutableStruct = TextStyleConfig(sceneX, speed, sceneY, sceneHeight, duration, sceneScale, center, fontSize, ballEntry, inertia)
}
