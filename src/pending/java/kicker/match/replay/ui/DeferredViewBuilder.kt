/*
 * A no-argument callable whose constructor records one of four kinds, along with a Double, a
 * reference and a target. invoke switches on that kind: three kinds build a ComposeBuilder around
 * factory content, and one kind starts a replay instead.
 */
package kicker.match.replay.ui

import kicker.tribute.ui.ProgressBarContent
import skip.ui.*

internal class DeferredViewBuilder: () -> Any {
    // kind is 0 to 3, set only by the matching constructor. invoke relies on it to cast reference
    // and target back to their original types.
    private val kind: Int
    private val value: Double
    private val reference: Any?
    private val target: View

    constructor(duration: Double, triggerId: String, content: Color) {
        this.kind = 0
        this.reference = triggerId
        this.value = duration
        this.target = content
    }

    constructor(content: kotlin.jvm.internal.Ref.ObjectRef<*>, state: ReplayFieldState, sacrificedHoldAtKick: Double) {
        this.kind = 1
        this.reference = content
        this.target = state
        this.value = sacrificedHoldAtKick
    }

    constructor(state: ReplayScreenView, startProgress: Double, scenarioId: String?) {
        this.kind = 2
        this.target = state
        this.value = startProgress
        this.reference = scenarioId
    }

    constructor(style: Color, proxy: GeometryProxy, progress: Double) {
        this.kind = 3
        this.target = style
        this.reference = proxy
        this.value = progress
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> return ComposeBuilder(ReplayContentFactory(value, reference as String, target as Color))
            1 -> return ComposeBuilder(ReplayContentFactory(reference as kotlin.jvm.internal.Ref.ObjectRef<*>, target as ReplayFieldState, value, 1))
            2 -> {
                val state = target as ReplayScreenView
                val id = reference as String?
                state.replayProgress.wrappedValue = value
                if (id != null) state.startReplay(id)
                return Unit
            }
            else -> return ComposeBuilder(ProgressBarContent(target as Color, reference as GeometryProxy, value, 1))
        }
    }
}
