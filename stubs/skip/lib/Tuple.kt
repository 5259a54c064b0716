// Stand-in for skip.lib's tuples (Swift (a, b, ...) values), with value equality.
package skip.lib

data class Tuple2<out E0, out E1>(val element0: E0, val element1: E1) {
    /// Swift compares tuples element by element.
    operator fun compareTo(other: Tuple2<*, *>): Int = compareElements(kotlin.arrayOf(element0, element1), kotlin.arrayOf(other.element0, other.element1))

    /**
     * A string element prints without quotes here, unlike Swift, whose tuple description quotes
     * strings, as in ("a", 1).
     */
    override fun toString(): String = "($element0, $element1)"
}

data class Tuple3<out E0, out E1, out E2>(val element0: E0, val element1: E1, val element2: E2) {
    operator fun compareTo(other: Tuple3<*, *, *>): Int =
        compareElements(kotlin.arrayOf(element0, element1, element2), kotlin.arrayOf(other.element0, other.element1, other.element2))

    override fun toString(): String = "($element0, $element1, $element2)"
}

data class Tuple4<out E0, out E1, out E2, out E3>(val element0: E0, val element1: E1, val element2: E2, val element3: E3) {
    override fun toString(): String = "($element0, $element1, $element2, $element3)"
}

data class Tuple5<out E0, out E1, out E2, out E3, out E4>(val element0: E0, val element1: E1, val element2: E2, val element3: E3, val element4: E4) {
    override fun toString(): String = "($element0, $element1, $element2, $element3, $element4)"
}

@Suppress("UNCHECKED_CAST")
private fun compareElements(a: kotlin.Array<out Any?>, b: kotlin.Array<out Any?>): Int {
    for (i in a.indices) {
        val result = compareValues(a[i] as Comparable<Any>?, b[i] as Comparable<Any>?)
        if (result != 0) return result
    }
    return 0
}
