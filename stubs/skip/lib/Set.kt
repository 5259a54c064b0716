// Stand-in for skip.lib.Set (Swift's Set): an insertion-ordered set with value semantics.
package skip.lib

import kotlin.collections.filter
import kotlin.collections.map

/**
 * Elements keep insertion order in this stub, while Swift's Set does not specify an order.
 */
internal class SetStorage<E>(val set: LinkedHashSet<E>) {
    var shared = false
}

@Suppress("UNCHECKED_CAST")
class Set<out Element> : Collection<Element>, MutableStruct {
    private var storage: SetStorage<Element>

    constructor() {
        storage = SetStorage(LinkedHashSet())
    }

    constructor(collection: Iterable<Element>?) {
        storage = SetStorage(LinkedHashSet<Element>().also { set -> collection?.forEach { set.add(it) } })
    }

    private constructor(shared: SetStorage<Element>) {
        shared.shared = true
        storage = shared
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = Set(storage)

    private inline fun <R> mutate(change: (LinkedHashSet<Element>) -> R): R {
        willmutate()
        try {
            if (storage.shared) {
                storage = SetStorage(LinkedHashSet(storage.set))
            }
            return change(storage.set)
        } finally {
            didmutate()
        }
    }

    internal val elements: kotlin.collections.Set<Element>
        get() = storage.set

    override val count: Int
        get() = storage.set.size

    override val isEmpty: Boolean
        get() = storage.set.isEmpty()

    @JvmName("isEmptyCall")
    fun isEmpty(): Boolean = storage.set.isEmpty()

    override fun iterator(): Iterator<Element> {
        storage.shared = true
        return storage.set.iterator()
    }

    val first: Element?
        get() = storage.set.firstOrNull()

    fun contains(element: @UnsafeVariance Element): Boolean = storage.set.contains(element)

    fun contains(where: (Element) -> Boolean): Boolean = storage.set.any(where)

    /// Adds the element if absent; tells whether it was added and gives the member now in the set.
    fun insert(element: @UnsafeVariance Element): Tuple2<Boolean, Element> {
        if (storage.set.contains(element)) {
            return Tuple2(false, storage.set.first { it == element })
        }
        mutate { it.add(element) }
        return Tuple2(true, element)
    }

    fun remove(element: @UnsafeVariance Element): Element? {
        if (!storage.set.contains(element)) return null
        mutate { it.remove(element) }
        return element
    }

    fun removeAll() {
        mutate { it.clear() }
    }

    fun formUnion(other: Iterable<@UnsafeVariance Element>) {
        val added = other.toList()
        mutate { it.addAll(added) }
    }

    fun subtract(other: Iterable<@UnsafeVariance Element>) {
        val removed = other.toList()
        mutate { it.removeAll(removed.toSet()) }
    }

    fun formIntersection(other: Iterable<@UnsafeVariance Element>) {
        val kept = other.toSet()
        mutate { it.retainAll(kept) }
    }

    fun union(other: Iterable<@UnsafeVariance Element>): Set<Element> = Set(storage.set + other)

    fun intersection(other: Iterable<@UnsafeVariance Element>): Set<Element> {
        val kept = other.toSet()
        return Set(storage.set.filter { it in kept })
    }

    fun subtracting(other: Iterable<@UnsafeVariance Element>): Set<Element> {
        val removed = other.toSet()
        return Set(storage.set.filter { it !in removed })
    }

    fun isSubset(of: Iterable<@UnsafeVariance Element>): Boolean = of.toSet().containsAll(storage.set)

    fun isSuperset(of: Iterable<@UnsafeVariance Element>): Boolean = storage.set.containsAll(of.toList())

    fun isDisjoint(with: Iterable<@UnsafeVariance Element>): Boolean = with.none { storage.set.contains(it) }

    fun filter(isIncluded: (Element) -> Boolean): Set<Element> = Set(storage.set.filter(isIncluded))

    fun <T> map(transform: (Element) -> T): Array<T> = Array(storage.set.map(transform), nocopy = true)

    fun <T> compactMap(transform: (Element) -> T?): Array<T> = Array(storage.set.mapNotNull(transform), nocopy = true)

    fun sorted(): Array<Element> = Array(storage.set.sortedWith { a, b -> compareValues(a as Comparable<Any>?, b as Comparable<Any>?) }, nocopy = true)

    fun sorted(by: (Element, Element) -> Boolean): Array<Element> = Array(storage.set.sortedWith(orderComparator(by)), nocopy = true)

    fun forEach(action: (Element) -> Unit) {
        for (element in this) action(element)
    }

    override fun equals(other: Any?): Boolean = other is Set<*> && other.elements == storage.set

    override fun hashCode(): Int = storage.set.hashCode()

    /**
     * Elements print through their own toString, so strings come out unquoted, while Swift's
     * description quotes them.
     */
    override fun toString(): String = storage.set.joinToString(", ", "[", "]")
}

fun <Element> setOf(vararg elements: Element): Set<Element> = Set(elements.asList())
