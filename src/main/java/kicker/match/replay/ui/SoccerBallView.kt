/*
 * A view holding a single size, default 16.0, whose body is built by IndicatorContent (the
 * framed variant). Size writes are wrapped in willmutate and didmutate, and scopy returns a separate
 * instance with the same size.
 */
package kicker.match.replay.ui

import skip.lib.MutableStruct
import skip.lib.Double
import skip.lib.cos
import skip.lib.pi
import skip.lib.sin
import skip.ui.Circle
import skip.ui.Color
import skip.ui.View

internal class SoccerBallView: View, MutableStruct {
    var size: Double
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    constructor(size: Double) {
        // The 16.0 default is set first and is then replaced by the argument inside the
        // willmutate/didmutate pair.
        this.size = 16.0
        willmutate()
        this.size = size
        didmutate()
    }

    /**
     * The no-argument constructor leaves size at 0.0; scopy uses it and then sets size itself.
     */
    constructor() {
        this.size = 0.0
    }

    override fun body(): View {
        return IndicatorContent(1, this)
    }

    /// One of the five black patches round the centre spot (the ball's content calls it by index).
    fun patch(index: Int): View {
        val angle = Double(index) * 2.0 * Double.pi / 5.0 - Double.pi / 2.0
        return Circle().fill(Color.black).frame(width = size * 0.16, height = size * 0.16)
            .offset(x = cos(angle) * size * 0.34, y = sin(angle) * size * 0.34)
    }

    override fun scopy(): MutableStruct {
        val result = SoccerBallView()
        // Follows the sizing constructor: default first, then the source's size. The copy's
        // mutatingCount and update are left unset rather than copied.
        result.size = 16.0
        result.willmutate()
        result.size = this.size
        result.didmutate()
        return result
    }

    /**
     * The class and its companion object declare no members or state.
     */
    internal companion object {
    }
}
