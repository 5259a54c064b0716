/*
 * Holds a replay scene's duration, enabled flag, action and position as a mutable struct. Every
 * property setter brackets the write with willmutate and didmutate, so changes can be tracked, and
 * scopy builds a fresh instance from the current values.
 */
package kicker.match.replay.ui

import skip.lib.MutableStruct
import skip.lib.sref

@Suppress("MUST_BE_INITIALIZED")
class ReplaySceneState : MutableStruct {
    var duration: Double = 0.0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var scene: ButtonAction
        get() = field.sref({ this.scene = it })
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var enabled = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var positionX: Double = 0.0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var positionY: Double = TributeReplayTimingHolder.sceneEnd
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(duration: Double = 0.0, enabled: Boolean = false, scene: ButtonAction? = null, positionX: Double = 0.0, positionY: Double = TributeReplayTimingHolder.sceneEnd) {
        this.duration = duration
        this.enabled = enabled
        // A null scene argument falls back to a default ButtonAction.
        this.scene = (scene ?: ButtonAction()).sref()
        this.positionX = positionX
        this.positionY = positionY
    }

    override var supdate: ((Any) -> Unit)? = null

    override var smutatingcount: Int = 0

    override fun scopy(): MutableStruct {
        return ReplaySceneState(duration, enabled, scene, positionX, positionY)
    }
}
