// Stand-in for skip.lib's global functions (Swift's max, min, stride, print).
package skip.lib

/**
 * Equal values return x here, while Swift's max returns y.
 */
fun <T : Comparable<T>> max(x: T, y: T): T = if (y > x) y else x

fun <T : Comparable<T>> max(x: T, y: T, vararg rest: T): T {
    var result = max(x, y)
    for (value in rest) result = max(result, value)
    return result
}

fun <T : Comparable<T>> min(x: T, y: T): T = if (y < x) y else x

fun <T : Comparable<T>> min(x: T, y: T, vararg rest: T): T {
    var result = min(x, y)
    for (value in rest) result = min(result, value)
    return result
}

/// Swift's stride(from:to:by:) (the end left out) and stride(from:through:by:) (the end included when reached).
fun stride(from: Int, to: Int? = null, by: Int, through: Int? = null): IntProgression {
    if (to != null) {
        if (by > 0) return if (from < to) IntProgression.fromClosedRange(from, to - 1, by) else IntRange.EMPTY
        return if (from > to) IntProgression.fromClosedRange(from, to + 1, by) else IntRange.EMPTY
    }
    val end = through ?: throw IllegalArgumentException("stride needs to or through")
    if (by > 0) return if (from <= end) IntProgression.fromClosedRange(from, end, by) else IntRange.EMPTY
    return if (from >= end) IntProgression.fromClosedRange(from, end, by) else IntRange.EMPTY
}

fun print(vararg items: Any?, separator: String = " ", terminator: String = "\n") {
    kotlin.io.print(items.joinToString(separator) + terminator)
}

/// Swift's swap(&a, &b).
fun <T> swap(a: InOut<T>, b: InOut<T>) {
    val first = a.value
    a.value = b.value
    b.value = first
}
