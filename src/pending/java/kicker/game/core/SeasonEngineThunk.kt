package kicker.game.core

/** Computes one of the season engine's values from the captured reference; the case index picks which. */
class SeasonEngineThunk<T>(@JvmField val seasonArg: kotlin.jvm.internal.a0, @JvmField val caseIndex: Int) : Function0<T> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): T {
        // Nothing is cached, so every call reads through seasonArg again. Indices other than 0–2
        // use readSkillFraction.
        return when (caseIndex) {
            0 -> SeasonEngine.Companion.readGoalkeepingFraction(seasonArg) as T
            1 -> SeasonEngine.Companion.readFraction(seasonArg) as T
            2 -> SeasonEngine.Companion.readSkillFractionValue(seasonArg) as T
            else -> SeasonEngine.Companion.readSkillFraction(seasonArg) as T
        }
    }
}
