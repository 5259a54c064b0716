// Stand-in for skip.lib's random numbers (Swift's RandomNumberGenerator, SystemRandomNumberGenerator, random(in:using:)).
package skip.lib

interface RandomNumberGenerator {
    // JVM name as compiled Java generators (match.engine SplitMixGenerator) implement it.
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("next_s_VKNKU") fun next(): ULong
}

class SystemRandomNumberGenerator : RandomNumberGenerator {
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("next_s_VKNKU") override fun next(): ULong = random.nextLong().toULong()

    companion object {
        private val random = java.security.SecureRandom()
    }
}

/// A uniform value in 0 until upperBound from the generator (rejection sampling, no modulo bias).
internal fun randomBelow(upperBound: Int, generator: RandomNumberGenerator): Int {
    require(upperBound > 0) { "empty range" }
    val bound = upperBound.toULong()
    // For a seeded generator this gives different values from Swift, because Swift's
    // next(upperBound:) multiplies instead of rejecting with a modulo.
    val limit = ULong.MAX_VALUE - (ULong.MAX_VALUE % bound + 1uL) % bound
    while (true) {
        val value = generator.next()
        if (value <= limit) return (value % bound).toInt()
    }
}

fun Int.Companion.random(in_: IntRange): Int {
    require(!in_.isEmpty()) { "empty range" }
    return kotlin.random.Random.nextInt(in_.first, in_.last + 1)
}

fun <R : RandomNumberGenerator> Int.Companion.random(in_: IntRange, using: InOut<R>): Int {
    require(!in_.isEmpty()) { "empty range" }
    return in_.first + randomBelow(in_.last - in_.first + 1, using.value)
}

/**
 * The upper bound is never returned here, while Swift's random over a closed range can return it.
 */
fun Double.Companion.random(in_: ClosedFloatingPointRange<Double>): Double =
    in_.start + kotlin.random.Random.nextDouble() * (in_.endInclusive - in_.start)

fun <R : RandomNumberGenerator> Double.Companion.random(in_: ClosedFloatingPointRange<Double>, using: InOut<R>): Double {
    val unit = (using.value.next() shr 11).toDouble() / (1uL shl 53).toDouble()
    return in_.start + unit * (in_.endInclusive - in_.start)
}

fun Boolean.Companion.random(): Boolean = kotlin.random.Random.nextBoolean()

fun <R : RandomNumberGenerator> Boolean.Companion.random(using: InOut<R>): Boolean = (using.value.next() shr 63) == 1uL

fun <R : RandomNumberGenerator> IntRange.random(using: InOut<R>): Int = Int.random(this, using)

fun IntRange.randomElement(): Int? = if (isEmpty()) null else random()

fun <R : RandomNumberGenerator> IntRange.randomElement(using: InOut<R>): Int? = if (isEmpty()) null else Int.random(this, using)
