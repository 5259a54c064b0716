// Stand-in for skip.lib.Dictionary (Swift's Dictionary): an insertion-ordered map with value semantics.
package skip.lib

import kotlin.collections.filter
import kotlin.collections.map

/**
 * Entries keep insertion order in this stub, while Swift's Dictionary does not specify an order.
 */
internal class DictionaryStorage<K, V>(val map: LinkedHashMap<K, V>) {
    var shared = false
}

@Suppress("UNCHECKED_CAST")
class Dictionary<out Key, out Value> : Collection<Tuple2<Key, Value>>, MutableStruct {
    private var storage: DictionaryStorage<Key, Value>

    constructor() {
        storage = DictionaryStorage(LinkedHashMap())
    }

    constructor(map: Map<Key, Value>, nocopy: Boolean = false) {
        storage = DictionaryStorage(if (nocopy && map is LinkedHashMap<Key, Value>) map else LinkedHashMap(map))
    }

    /// Swift's Dictionary(uniqueKeysWithValues:).
    constructor(uniqueKeysWithValues: Iterable<Tuple2<Key, Value>>) {
        val map = LinkedHashMap<Key, Value>()
        // A duplicate key keeps its last value here, while Swift's
        // Dictionary(uniqueKeysWithValues:) stops with a runtime error.
        for (pair in uniqueKeysWithValues) map[pair.element0] = pair.element1
        storage = DictionaryStorage(map)
    }

    private constructor(shared: DictionaryStorage<Key, Value>) {
        shared.shared = true
        storage = shared
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = Dictionary(storage)

    internal val map: Map<@UnsafeVariance Key, Value>
        get() = storage.map

    private inline fun <R> mutate(change: (LinkedHashMap<Key, Value>) -> R): R {
        willmutate()
        try {
            if (storage.shared) {
                storage = DictionaryStorage(LinkedHashMap(storage.map))
            }
            return change(storage.map)
        } finally {
            didmutate()
        }
    }

    override val count: Int
        get() = storage.map.size

    override val isEmpty: Boolean
        get() = storage.map.isEmpty()

    @JvmName("isEmptyCall")
    fun isEmpty(): Boolean = storage.map.isEmpty()

    override fun iterator(): Iterator<Tuple2<Key, Value>> {
        val pairs = ArrayList<Tuple2<Key, Value>>(storage.map.size)
        for ((key, value) in storage.map) pairs.add(Tuple2(key, value))
        return pairs.iterator()
    }

    val keys: Array<Key>
        get() = Array(storage.map.keys)

    val values: Array<Value>
        get() = Array(storage.map.values)

    val first: Tuple2<Key, Value>?
        get() = storage.map.entries.firstOrNull()?.let { Tuple2(it.key, it.value) }

    /// A struct value comes back as a copy whose changes are written back under its key.
    operator fun get(key: @UnsafeVariance Key): Value? {
        val value = storage.map[key] ?: return null
        if (value is MutableStruct) {
            return value.sref { set(key, it) }
        }
        return value
    }

    /// Swift's `dict[key, default: value]`; the default is made only when the key is missing.
    /// A missing key's default is written back on mutation, as `dict[key, default: []].append(x)` inserts.
    operator fun get(key: @UnsafeVariance Key, default: () -> @UnsafeVariance Value): Value {
        get(key)?.let { return it }
        val value = default()
        if (value is MutableStruct) {
            return value.sref { set(key, it) }
        }
        return value
    }

    /// Setting null removes the key.
    operator fun set(key: @UnsafeVariance Key, value: @UnsafeVariance Value?) {
        mutate { if (value == null) it.remove(key) else it[key] = value }
    }

    operator fun set(key: @UnsafeVariance Key, default: () -> @UnsafeVariance Value, value: @UnsafeVariance Value) {
        set(key, value)
    }

    fun removeValue(forKey: @UnsafeVariance Key): Value? = mutate { it.remove(forKey) }

    fun updateValue(value: @UnsafeVariance Value, forKey: @UnsafeVariance Key): Value? = mutate { it.put(forKey, value) }

    fun removeAll() {
        mutate { it.clear() }
    }

    fun contains(where: (Tuple2<Key, Value>) -> Boolean): Boolean = iterator().asSequence().any(where)

    fun filter(isIncluded: (Tuple2<Key, Value>) -> Boolean): Dictionary<Key, Value> {
        val result = LinkedHashMap<Key, Value>()
        for ((key, value) in storage.map) if (isIncluded(Tuple2(key, value))) result[key] = value
        return Dictionary(result, nocopy = true)
    }

    fun <T> map(transform: (Tuple2<Key, Value>) -> T): Array<T> = Array(iterator().asSequence().map(transform).toCollection(ArrayList()), nocopy = true)

    fun <T> compactMap(transform: (Tuple2<Key, Value>) -> T?): Array<T> = Array(iterator().asSequence().mapNotNull(transform).toCollection(ArrayList()), nocopy = true)

    fun <T> mapValues(transform: (Value) -> T): Dictionary<Key, T> {
        val result = LinkedHashMap<Key, T>()
        for ((key, value) in storage.map) result[key] = transform(value)
        return Dictionary(result, nocopy = true)
    }

    fun sorted(by: (Tuple2<Key, Value>, Tuple2<Key, Value>) -> Boolean): Array<Tuple2<Key, Value>> =
        Array(iterator().asSequence().sortedWith(orderComparator(by)).toCollection(ArrayList()), nocopy = true)

    fun forEach(action: (Tuple2<Key, Value>) -> Unit) {
        for (pair in this) action(pair)
    }

    override fun equals(other: Any?): Boolean = other is Dictionary<*, *> && other.map == storage.map

    override fun hashCode(): Int = storage.map.hashCode()

    /**
     * Keys and values print through their own toString, so strings come out unquoted, while
     * Swift's description quotes them, as in ["a": 1].
     */
    override fun toString(): String = if (isEmpty) "[:]" else storage.map.entries.joinToString(", ", "[", "]") { "${it.key}: ${it.value}" }
}

fun <K, V> dictionaryOf(vararg entries: Tuple2<K, V>): Dictionary<K, V> = Dictionary(entries.asList())
