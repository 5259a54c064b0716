// Stand-in for skip.lib.Array (Swift's Array): a list with value semantics (copy on assignment via sref, copy on write).
package skip.lib

import kotlin.collections.filter
import kotlin.collections.map

/// Swift's Sequence, Collection and RandomAccessCollection as far as the code names them.
interface Sequence<out Element> : Iterable<Element>

interface Collection<out Element> : Sequence<Element> {
    val count: Int
    val isEmpty: Boolean
        get() = count == 0
}

interface RandomAccessCollection<out Element> : Collection<Element>

/// Storage shared by copies until one of them writes.
internal class ArrayStorage<E>(val list: ArrayList<E>) {
    var shared = false
}

@Suppress("UNCHECKED_CAST")
class Array<out Element> : RandomAccessCollection<Element>, MutableStruct {
    private var storage: ArrayStorage<Element>

    constructor() {
        storage = ArrayStorage(ArrayList())
    }

    /// A copy of the given elements; with nocopy an ArrayList is taken over as it is.
    constructor(collection: Iterable<Element>?, nocopy: Boolean = false) {
        storage = if (nocopy && collection is ArrayList<*>) {
            ArrayStorage(collection as ArrayList<Element>)
        } else if (collection is Array<*>) {
            ArrayStorage(ArrayList((collection as Array<Element>).elements))
        } else {
            ArrayStorage(ArrayList<Element>().also { list -> collection?.forEach { list.add(it) } })
        }
    }

    constructor(repeating: Element, count: Int) {
        val list = ArrayList<Element>(maxOf(count, 0))
        for (i in 0 until count) list.add(repeating.sref())
        storage = ArrayStorage(list)
    }

    private constructor(shared: ArrayStorage<Element>) {
        shared.shared = true
        storage = shared
    }

    // MutableStruct

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = Array(storage)

    /// The elements, read only.
    internal val elements: List<Element>
        get() = storage.list

    /// Runs a change on storage of this array's own, then reports it.
    private inline fun <R> mutate(change: (ArrayList<Element>) -> R): R {
        willmutate()
        try {
            if (storage.shared) {
                storage = ArrayStorage(ArrayList(storage.list))
            }
            return change(storage.list)
        } finally {
            didmutate()
        }
    }

    // Collection

    override val count: Int
        get() = storage.list.size

    override val isEmpty: Boolean
        get() = storage.list.isEmpty()

    @JvmName("isEmptyCall")
    fun isEmpty(): Boolean = storage.list.isEmpty()

    fun isNotEmpty(): Boolean = storage.list.isNotEmpty()

    /// Iterates the elements as they are now: a change during the loop writes to a copy.
    override fun iterator(): Iterator<Element> {
        storage.shared = true
        return storage.list.iterator()
    }

    val first: Element?
        get() = storage.list.firstOrNull()

    val last: Element?
        get() = storage.list.lastOrNull()

    val indices: IntRange
        get() = 0 until count

    val startIndex: Int
        get() = 0

    val endIndex: Int
        get() = count

    /// A struct element comes back as a copy whose changes are written back into this array.
    operator fun get(index: Int): Element {
        val element = storage.list[index]
        if (element is MutableStruct) {
            return element.sref { set(index, it) }
        }
        return element
    }

    /// A struct is stored as a copy of its own (as Swift stores a value): the element handed in may still carry the
    /// write-back of the array it was read from, which would keep that array's whole storage alive.
    operator fun set(index: Int, element: @UnsafeVariance Element) {
        val stored = element.sref()
        mutate { it[index] = stored }
    }

    /**
     * The result is a new Array indexed from 0, unlike Swift, whose array slice keeps the indices
     * of the array it was cut from (a[2...3] starts at index 2).
     */
    operator fun get(range: IntRange): Array<Element> = Array(storage.list.subList(range.first, range.last + 1))

    /// Swift's `a + b`: a new array with the other's elements after these.
    operator fun plus(other: Iterable<@UnsafeVariance Element>): Array<Element> = Array(storage.list + other, nocopy = true)

    // Changing

    fun append(element: @UnsafeVariance Element) {
        mutate { it.add(element) }
    }

    fun append(contentsOf: Iterable<@UnsafeVariance Element>) {
        val added = contentsOf.toList()
        mutate { it.addAll(added) }
    }

    fun insert(element: @UnsafeVariance Element, at: Int) {
        mutate { it.add(at, element) }
    }

    fun insert(contentsOf: Iterable<@UnsafeVariance Element>, at: Int) {
        val added = contentsOf.toList()
        mutate { it.addAll(at, added) }
    }

    fun remove(at: Int): Element = mutate { it.removeAt(at) }

    fun removeAll() {
        mutate { it.clear() }
    }

    fun removeAll(where: (Element) -> Boolean) {
        mutate { list -> list.removeAll { where(it) } }
    }

    fun removeFirst(): Element = mutate { it.removeAt(0) }

    fun removeFirst(k: Int) {
        mutate { list -> repeat(k) { list.removeAt(0) } }
    }

    fun removeLast(): Element = mutate { it.removeAt(it.size - 1) }

    fun removeLast(k: Int) {
        mutate { list -> repeat(k) { list.removeAt(list.size - 1) } }
    }

    fun popLast(): Element? = if (isEmpty) null else removeLast()

    fun reserveCapacity(minimumCapacity: Int) {
        mutate { it.ensureCapacity(minimumCapacity) }
    }

    fun swapAt(i: Int, j: Int) {
        mutate { java.util.Collections.swap(it, i, j) }
    }

    fun reverse() {
        mutate { it.reverse() }
    }

    fun sort() {
        mutate { list -> list.sortWith { a, b -> compareValues(a as Comparable<Any>?, b as Comparable<Any>?) } }
    }

    fun sort(by: (Element, Element) -> Boolean) {
        mutate { list -> list.sortWith(orderComparator(by)) }
    }

    fun shuffle() {
        mutate { it.shuffle() }
    }

    fun <R : RandomNumberGenerator> shuffle(using: InOut<R>) {
        mutate { list -> swiftShuffle(list, using.value) }
    }

    // Reading

    fun contains(element: @UnsafeVariance Element): Boolean = storage.list.contains(element)

    fun contains(where: (Element) -> Boolean): Boolean = storage.list.any(where)

    fun allSatisfy(predicate: (Element) -> Boolean): Boolean = storage.list.all(predicate)

    fun first(where: (Element) -> Boolean): Element? = storage.list.firstOrNull(where)

    fun last(where: (Element) -> Boolean): Element? = storage.list.lastOrNull(where)

    fun firstIndex(of: @UnsafeVariance Element): Int? = storage.list.indexOf(of).takeIf { it >= 0 }

    fun firstIndex(where: (Element) -> Boolean): Int? = storage.list.indexOfFirst(where).takeIf { it >= 0 }

    fun lastIndex(of: @UnsafeVariance Element): Int? = storage.list.lastIndexOf(of).takeIf { it >= 0 }

    fun lastIndex(where: (Element) -> Boolean): Int? = storage.list.indexOfLast(where).takeIf { it >= 0 }

    fun filter(isIncluded: (Element) -> Boolean): Array<Element> = Array(storage.list.filter(isIncluded), nocopy = true)

    fun <T> map(transform: (Element) -> T): Array<T> = Array(storage.list.map(transform), nocopy = true)

    fun <T> compactMap(transform: (Element) -> T?): Array<T> = Array(storage.list.mapNotNull(transform), nocopy = true)

    fun <T> flatMap(transform: (Element) -> Iterable<T>): Array<T> = Array(storage.list.flatMap(transform), nocopy = true)

    fun forEach(action: (Element) -> Unit) {
        for (element in ArrayList(storage.list)) action(element)
    }

    fun <R> reduce(initialResult: R, nextPartialResult: (R, Element) -> R): R {
        var result = initialResult
        for (element in storage.list) result = nextPartialResult(result, element)
        return result
    }

    fun sorted(): Array<Element> = Array(storage.list.sortedWith { a, b -> compareValues(a as Comparable<Any>?, b as Comparable<Any>?) }, nocopy = true)

    fun sorted(by: (Element, Element) -> Boolean): Array<Element> = Array(storage.list.sortedWith(orderComparator(by)), nocopy = true)

    /**
     * This is an eager copy in reverse order, unlike Swift, whose reversed() on an array returns a
     * lazy ReversedCollection view.
     */
    fun reversed(): Array<Element> = Array(storage.list.asReversed(), nocopy = false)

    /**
     * All index and element pairs are built at once, unlike Swift, whose enumerated() returns a
     * lazy EnumeratedSequence.
     */
    fun enumerated(): Array<Tuple2<Int, Element>> = Array(storage.list.mapIndexed { index, element -> Tuple2(index, element) }, nocopy = true)

    /**
     * prefix, suffix, dropFirst and dropLast give Arrays indexed from 0 here, unlike Swift, where
     * they return an ArraySlice that keeps the original indices.
     */
    fun prefix(maxLength: Int): Array<Element> = Array(storage.list.take(maxLength), nocopy = true)

    fun suffix(maxLength: Int): Array<Element> = Array(storage.list.takeLast(maxLength), nocopy = true)

    fun dropFirst(k: Int = 1): Array<Element> = Array(storage.list.drop(k), nocopy = true)

    fun dropLast(k: Int = 1): Array<Element> = Array(storage.list.dropLast(k), nocopy = true)

    fun joined(separator: String = ""): String = storage.list.joinToString(separator)

    fun min(): Element? = storage.list.minWithOrNull { a, b -> compareValues(a as Comparable<Any>?, b as Comparable<Any>?) }

    fun max(): Element? = storage.list.maxWithOrNull { a, b -> compareValues(a as Comparable<Any>?, b as Comparable<Any>?) }

    fun min(by: (Element, Element) -> Boolean): Element? = storage.list.minWithOrNull(orderComparator(by))

    fun max(by: (Element, Element) -> Boolean): Element? = storage.list.maxWithOrNull(orderComparator(by))

    fun shuffled(): Array<Element> = Array(storage.list.shuffled(), nocopy = true)

    fun <R : RandomNumberGenerator> shuffled(using: InOut<R>): Array<Element> {
        val list = ArrayList(storage.list)
        swiftShuffle(list, using.value)
        return Array(list, nocopy = true)
    }

    fun randomElement(): Element? = if (isEmpty) null else storage.list[kotlin.random.Random.nextInt(count)]

    fun <R : RandomNumberGenerator> randomElement(using: InOut<R>): Element? = if (isEmpty) null else storage.list[randomBelow(count, using.value)]

    override fun equals(other: Any?): Boolean = other is Array<*> && other.elements == storage.list

    override fun hashCode(): Int = storage.list.hashCode()

    override fun toString(): String = storage.list.joinToString(", ", "[", "]")
}

fun <Element> arrayOf(vararg elements: Element): Array<Element> = Array(elements.asList())

/// Swift's `by: areInIncreasingOrder` as a Comparator.
internal fun <E> orderComparator(by: (E, E) -> Boolean): Comparator<E> = Comparator { a, b ->
    if (by(a, b)) -1 else if (by(b, a)) 1 else 0
}

/// Fisher-Yates with the given generator.
internal fun <E> swiftShuffle(list: MutableList<E>, generator: RandomNumberGenerator) {
    for (i in list.size - 1 downTo 1) {
        java.util.Collections.swap(list, i, randomBelow(i + 1, generator))
    }
}
