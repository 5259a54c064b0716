package kicker.game.core

/** Passes [context] and a Double value to one of the season engine's handlers, chosen by [mode]. */
class SeasonDispatcher(val context: kotlin.jvm.internal.a0, val mode: Int) : (Any?) -> Any? {
    /**
     * A null input is allowed through the Double? cast and reaches the handler as null. Any
     * non-Double value throws before a handler runs.
     */
    override fun invoke(input: Any?): Any? {
        val v = input as Double?
        when (mode) {
            // Only modes 0 to 2 are named. Every other mode, negative included, goes to
            // setFractionValue.
            0 -> return SeasonEngine.setDefenseFraction(context, v)
            1 -> return SeasonEngine.setAttackFraction(context, v)
            2 -> return SeasonEngine.setGoalkeepingFraction(context, v)
            else -> return SeasonEngine.setFractionValue(context, v)
        }
    }
}
