package hello.skip

/// Stepping a value to the neighbouring multiple of a step (the toto stake wheel, TotoStake).
object StepRounding {
    /// The next multiple of step above value, at most limit.
    fun roundUp(value: Int, step: Int, limit: Int): Int = minOf(limit, (value / step + 1) * step)

    /// The next multiple of step below value, at least floor.
    fun roundDown(value: Int, step: Int, floor: Int): Int = maxOf(floor, (value - 1) / step * step)
}
