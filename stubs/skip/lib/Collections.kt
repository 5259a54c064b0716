// Stand-in for skip.lib's Swift collection functions on Kotlin iterables and optionals (results are skip.lib Arrays).
package skip.lib

import kotlin.collections.filter as kfilter
import kotlin.collections.map as kmap

fun <T> Iterable<T>.filter(isIncluded: (T) -> Boolean): Array<T> = Array(kfilter(isIncluded), nocopy = true)

fun <T, R> Iterable<T>.map(transform: (T) -> R): Array<R> = Array(kmap(transform), nocopy = true)

fun Iterable<String>.joined(separator: String = ""): String = joinToString(separator)

val <T> kotlin.collections.Collection<T>.count: Int
    get() = size

@get:JvmName("isEmpty")
val <T> kotlin.collections.Collection<T>.isEmpty: Boolean
    get() = size == 0

/// Swift's Optional.map: the transform runs only on a value.
fun <T, R> T?.optionalmap(transform: (T) -> R?): R? = if (this == null) null else transform(this)

@JvmName("optionalmapOf")
fun <T, R> optionalmap(value: T?, transform: (T) -> R?): R? = if (value == null) null else transform(value)

fun <T, R> T?.optionalflatMap(transform: (T) -> R?): R? = if (this == null) null else transform(this)

@JvmName("optionalflatMapOf")
fun <T, R> optionalflatMap(value: T?, transform: (T) -> R?): R? = if (value == null) null else transform(value)

/// Swift's zip: pairs up to the shorter sequence's end.
fun <A, B> zip(sequence1: Iterable<A>, sequence2: Iterable<B>): Array<Tuple2<A, B>> {
    val pairs = ArrayList<Tuple2<A, B>>()
    val second = sequence2.iterator()
    for (a in sequence1) {
        if (!second.hasNext()) break
        pairs.add(Tuple2(a, second.next()))
    }
    return Array(pairs, nocopy = true)
}
