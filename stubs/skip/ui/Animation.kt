// Stand-in for skip.ui's animation and visibility types (Animation, AnyTransition, withAnimation, Visibility): changes apply at once.
package skip.ui

class Animation private constructor() {
    /**
     * Ignores its argument and returns the same animation, unlike SwiftUI, where delay, speed and
     * repeatForever give a changed one.
     */
    fun delay(delay: Double): Animation = this

    fun speed(speed: Double): Animation = this

    fun repeatForever(autoreverses: Boolean = true): Animation = this

    companion object {
        val `$stable`: Int get() = 0
        val default = Animation()
        val linear = Animation()
        val easeIn = Animation()
        val easeOut = Animation()
        val easeInOut = Animation()
        val spring = Animation()

        fun linear(duration: Double): Animation = linear
        fun easeIn(duration: Double): Animation = easeIn
        fun easeOut(duration: Double): Animation = easeOut
        fun easeInOut(duration: Double): Animation = easeInOut
        fun spring(response: Double = 0.5, dampingFraction: Double = 0.825, blendDuration: Double = 0.0): Animation = spring
    }
}

class AnyTransition private constructor() {
    companion object {
        val `$stable`: Int get() = 0
        val opacity = AnyTransition()
        val identity = AnyTransition()
    }
}

enum class ColorRenderingMode { nonLinear, linear, extendedLinear }

enum class Visibility { automatic, visible, hidden }

/** Runs the state change; Compose redraws what it changed. */
fun <Result> withAnimation(animation: Animation? = Animation.default, body: () -> Result): Result = body()
