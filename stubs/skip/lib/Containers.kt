// Stand-in for skip.lib's coding containers (Swift's Keyed/Unkeyed/SingleValue En/DecodingContainer) and a
// tree coder under them: values become plain Kotlin trees (LinkedHashMap, ArrayList, String, Number, Boolean,
// null) and back, the form a JSON writer takes and a JSON parser gives.
package skip.lib

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

// Encoding

/// Encodes a value into a tree. `value` holds the result after Encodable.encode(to:) ran.
class TreeEncoder(override val codingPath: Array<CodingKey> = Array()) : Encoder {
    var value: Any? = null

    override fun <Key : CodingKey> container(keyedBy: KClass<Key>): KeyedEncodingContainer<Key> {
        @Suppress("UNCHECKED_CAST")
        val map = value as? LinkedHashMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { value = it }
        return KeyedEncodingContainer(map, codingPath)
    }

    override fun unkeyedContainer(): UnkeyedEncodingContainer {
        @Suppress("UNCHECKED_CAST")
        val list = value as? ArrayList<Any?> ?: ArrayList<Any?>().also { value = it }
        return UnkeyedEncodingContainer(list, codingPath)
    }

    override fun singleValueContainer(): SingleValueEncodingContainer = SingleValueEncodingContainer(this)

    companion object {
        /// The tree form of any value the code encodes.
        fun encode(value: Any?, codingPath: Array<CodingKey> = Array()): Any? = encodeTree(value, codingPath)
    }
}

class KeyedEncodingContainer<Key : CodingKey>(private val map: MutableMap<String, Any?>, val codingPath: Array<CodingKey>) {
    fun encode(value: Any?, forKey: CodingKey) {
        map[forKey.stringValue] = encodeTree(value, codingPath + forKey)
    }

    fun encodeIfPresent(value: Any?, forKey: CodingKey) {
        if (value != null) encode(value, forKey)
    }

    fun encodeNil(forKey: CodingKey) {
        map[forKey.stringValue] = null
    }

    /// A dictionary (GameSnapshot's schedule and lineups), as encode writes one.
    fun encodeAsDictionary(value: Dictionary<*, *>, forKey: CodingKey) = encode(value, forKey)

    fun <NestedKey : CodingKey> nestedContainer(keyedBy: KClass<NestedKey>, forKey: CodingKey): KeyedEncodingContainer<NestedKey> {
        val nested = LinkedHashMap<String, Any?>()
        map[forKey.stringValue] = nested
        return KeyedEncodingContainer(nested, codingPath + forKey)
    }

    fun nestedUnkeyedContainer(forKey: CodingKey): UnkeyedEncodingContainer {
        val nested = ArrayList<Any?>()
        map[forKey.stringValue] = nested
        return UnkeyedEncodingContainer(nested, codingPath + forKey)
    }
}

class UnkeyedEncodingContainer(private val list: MutableList<Any?>, val codingPath: Array<CodingKey>) {
    val count: Int
        get() = list.size

    fun encode(value: Any?) {
        list.add(encodeTree(value, codingPath + AnyCodingKey("Index ${list.size}", list.size)))
    }

    fun encodeNil() {
        list.add(null)
    }

    fun <NestedKey : CodingKey> nestedContainer(keyedBy: KClass<NestedKey>): KeyedEncodingContainer<NestedKey> {
        val nested = LinkedHashMap<String, Any?>()
        val key = AnyCodingKey("Index ${list.size}", list.size)
        list.add(nested)
        return KeyedEncodingContainer(nested, codingPath + key)
    }

    fun nestedUnkeyedContainer(): UnkeyedEncodingContainer {
        val nested = ArrayList<Any?>()
        val key = AnyCodingKey("Index ${list.size}", list.size)
        list.add(nested)
        return UnkeyedEncodingContainer(nested, codingPath + key)
    }
}

class SingleValueEncodingContainer(private val encoder: TreeEncoder) {
    val codingPath: Array<CodingKey>
        get() = encoder.codingPath

    fun encode(value: Any?) {
        encoder.value = encodeTree(value, encoder.codingPath)
    }

    fun encodeNil() {
        encoder.value = null
    }
}

private operator fun Array<CodingKey>.plus(key: CodingKey): Array<CodingKey> {
    val path = Array(this)
    path.append(key)
    return path
}

internal fun encodeTree(value: Any?, codingPath: Array<CodingKey>): Any? {
    return when (value) {
        null -> null
        is String, is Boolean, is Int, is Long, is Double, is Float -> value
        is Short -> value.toInt()
        is Byte -> value.toInt()
        is UByte -> value.toInt()
        is UShort -> value.toInt()
        is UInt -> value.toLong()
        is ULong -> if (value <= Long.MAX_VALUE.toULong()) value.toLong() else java.math.BigInteger(value.toString())
        is Char -> value.toString()
        is Encodable -> {
            val encoder = TreeEncoder(codingPath)
            value.encode(encoder)
            encoder.value ?: LinkedHashMap<String, Any?>()
        }
        is Array<*> -> ArrayList<Any?>().also { list -> value.forEachIndexed { i, e -> list.add(encodeTree(e, codingPath + AnyCodingKey("Index $i", i))) } }
        is Set<*> -> ArrayList<Any?>().also { list -> value.forEachIndexed { i, e -> list.add(encodeTree(e, codingPath + AnyCodingKey("Index $i", i))) } }
        is Dictionary<*, *> -> {
            val keys = value.map.keys
            if (keys.all { it is String || it is Int || it is CodingKey }) {
                LinkedHashMap<String, Any?>().also { map ->
                    for ((key, element) in value.map) {
                        val name = if (key is CodingKey) key.stringValue else key.toString()
                        map[name] = encodeTree(element, codingPath + AnyCodingKey(name))
                    }
                }
            } else {
                ArrayList<Any?>().also { list ->
                    for ((key, element) in value.map) {
                        list.add(encodeTree(key, codingPath))
                        list.add(encodeTree(element, codingPath))
                    }
                }
            }
        }
        is RawRepresentable<*> -> encodeTree(value.rawValue, codingPath)
        else -> throw EncodingError("Cannot encode ${value::class.java.name} at ${pathString(codingPath)}")
    }
}

// Decoding

/// Decodes values from a tree.
class TreeDecoder(private val tree: Any?, override val codingPath: Array<CodingKey> = Array()) : Decoder {
    override fun <Key : CodingKey> container(keyedBy: KClass<Key>): KeyedDecodingContainer<Key> {
        @Suppress("UNCHECKED_CAST")
        val map = tree as? Map<String, Any?> ?: throw mismatch("a keyed container", tree, codingPath)
        return KeyedDecodingContainer(map, codingPath, keyedBy)
    }

    override fun unkeyedContainer(): UnkeyedDecodingContainer {
        val list = tree as? List<*> ?: throw mismatch("an unkeyed container", tree, codingPath)
        return UnkeyedDecodingContainer(list, codingPath)
    }

    override fun singleValueContainer(): SingleValueDecodingContainer = SingleValueDecodingContainer(tree, codingPath)

    /// The value of the given type that the tree holds.
    fun <T : Any> decode(type: KClass<T>): T = decodeTree(type, tree, codingPath)

    fun <E : Any> decode(type: KClass<Array<*>>, elementType: KClass<E>): Array<E> = decodeArray(elementType, tree, codingPath)
}

class KeyedDecodingContainer<Key : CodingKey>(private val map: Map<String, Any?>, val codingPath: Array<CodingKey>, private val keyType: KClass<Key>) {
    /// The keys of the key type that the data holds.
    val allKeys: Array<Key>
        get() {
            val keys = Array<Key>()
            // Only enum key types are listed, from their constants, so any other key type gets an
            // empty array, unlike Swift's JSONDecoder, which lists every key in the data that the
            // key type accepts.
            for (constant in keyType.java.enumConstants ?: emptyArray()) {
                if (map.containsKey(constant.stringValue)) keys.append(constant)
            }
            return keys
        }

    fun contains(key: CodingKey): Boolean = map.containsKey(key.stringValue)

    fun decodeNil(forKey: CodingKey): Boolean {
        if (!map.containsKey(forKey.stringValue)) throw keyNotFound(forKey)
        return map[forKey.stringValue] == null
    }

    fun <T : Any> decode(atype_: KClass<T>, forKey: CodingKey): T = decodeTree(atype_, value(forKey), codingPath + forKey)

    fun <T : Any> decodeIfPresent(atype_: KClass<T>, forKey: CodingKey): T? {
        val value = map[forKey.stringValue] ?: return null
        return decodeTree(atype_, value, codingPath + forKey)
    }

    fun <E : Any> decode(atype_: KClass<Array<*>>, elementType: KClass<E>, forKey: CodingKey): Array<E> =
        decodeArray(elementType, value(forKey), codingPath + forKey)

    fun <E : Any> decodeIfPresent(atype_: KClass<Array<*>>, elementType: KClass<E>, forKey: CodingKey): Array<E>? {
        val value = map[forKey.stringValue] ?: return null
        return decodeArray(elementType, value, codingPath + forKey)
    }

    @JvmName("decodeSet")
    fun <E : Any> decode(atype_: KClass<Set<*>>, elementType: KClass<E>, forKey: CodingKey): Set<E> =
        Set(decodeArray(elementType, value(forKey), codingPath + forKey))

    @JvmName("decodeSetIfPresent")
    fun <E : Any> decodeIfPresent(atype_: KClass<Set<*>>, elementType: KClass<E>, forKey: CodingKey): Set<E>? {
        val value = map[forKey.stringValue] ?: return null
        return Set(decodeArray(elementType, value, codingPath + forKey))
    }

    fun <K : Any, V : Any> decode(atype_: KClass<Dictionary<*, *>>, keyType: KClass<K>, valueType: KClass<V>, forKey: CodingKey): Dictionary<K, V> =
        decodeDictionary(keyType, valueType, value(forKey), codingPath + forKey)

    fun <K : Any, V : Any> decodeIfPresent(atype_: KClass<Dictionary<*, *>>, keyType: KClass<K>, valueType: KClass<V>, forKey: CodingKey): Dictionary<K, V>? {
        val value = map[forKey.stringValue] ?: return null
        return decodeDictionary(keyType, valueType, value, codingPath + forKey)
    }

    /// GameSnapshot's forms: an array of elementType, a dictionary whose values are arrays of elementType.
    fun <E : Any> decodeArray(elementType: KClass<E>, forKey: CodingKey): Array<E> = decode(Array::class, elementType, forKey)

    @Suppress("UNCHECKED_CAST")
    fun <K : Any, E : Any> decodeDictionary(keyType: KClass<K>, elementType: KClass<E>, forKey: CodingKey): Dictionary<K, Array<E>> =
        skip.lib.decodeDictionary(keyType, Array::class, value(forKey), codingPath + forKey) { element, path -> skip.lib.decodeArray(elementType, element, path) } as Dictionary<K, Array<E>>

    fun <NestedKey : CodingKey> nestedContainer(keyedBy: KClass<NestedKey>, forKey: CodingKey): KeyedDecodingContainer<NestedKey> =
        TreeDecoder(value(forKey), codingPath + forKey).container(keyedBy)

    fun nestedUnkeyedContainer(forKey: CodingKey): UnkeyedDecodingContainer = TreeDecoder(value(forKey), codingPath + forKey).unkeyedContainer()

    /**
     * This decodes the whole map again at the same path, unlike Swift's JSONDecoder, whose
     * superDecoder() reads the value under the key "super".
     */
    fun superDecoder(): Decoder = TreeDecoder(map, codingPath)

    private fun value(key: CodingKey): Any? {
        if (!map.containsKey(key.stringValue)) throw keyNotFound(key)
        return map[key.stringValue]
    }

    private fun keyNotFound(key: CodingKey) = DecodingError.keyNotFound(key, DecodingError.Context(codingPath, "No value for key ${key.stringValue}"))
}

class UnkeyedDecodingContainer(private val list: List<*>, val codingPath: Array<CodingKey>) {
    var currentIndex = 0
        private set

    val count: Int?
        get() = list.size

    val isAtEnd: Boolean
        get() = currentIndex >= list.size

    @JvmName("isAtEndCall")
    fun isAtEnd(): Boolean = isAtEnd

    fun decodeNil(): Boolean {
        if (isAtEnd) throw atEnd("nil")
        if (list[currentIndex] == null) {
            currentIndex += 1
            return true
        }
        return false
    }

    fun <T : Any> decode(atype_: KClass<T>): T {
        val (value, path) = next(atype_)
        return decodeTree(atype_, value, path)
    }

    fun <T : Any> decodeIfPresent(atype_: KClass<T>): T? {
        if (isAtEnd || decodeNil()) return null
        return decode(atype_)
    }

    fun <E : Any> decode(atype_: KClass<Array<*>>, elementType: KClass<E>): Array<E> {
        val (value, path) = next(atype_)
        return decodeArray(elementType, value, path)
    }

    fun <NestedKey : CodingKey> nestedContainer(keyedBy: KClass<NestedKey>): KeyedDecodingContainer<NestedKey> {
        val (value, path) = next(keyedBy)
        return TreeDecoder(value, path).container(keyedBy)
    }

    fun nestedUnkeyedContainer(): UnkeyedDecodingContainer {
        val (value, path) = next(Array::class)
        return TreeDecoder(value, path).unkeyedContainer()
    }

    private fun next(type: Any): Pair<Any?, Array<CodingKey>> {
        if (isAtEnd) throw atEnd(type)
        val index = currentIndex
        val value = list[index]
        val path = codingPath + AnyCodingKey("Index $index", index)
        // The index moves on before the element is decoded, so a failed decode still skips that
        // element, unlike Swift's JSONDecoder, which advances only after a successful decode and
        // lets the caller try the same element again.
        currentIndex += 1
        return Pair(value, path)
    }

    private fun atEnd(type: Any) = DecodingError.valueNotFound(type, DecodingError.Context(codingPath, "Unkeyed container is at end."))
}

class SingleValueDecodingContainer(private val value: Any?, val codingPath: Array<CodingKey>) {
    fun decodeNil(): Boolean = value == null

    fun <T : Any> decode(atype_: KClass<T>): T = decodeTree(atype_, value, codingPath)

    fun <E : Any> decode(atype_: KClass<Array<*>>, elementType: KClass<E>): Array<E> = decodeArray(elementType, value, codingPath)
}

private fun mismatch(expected: Any, value: Any?, path: Array<CodingKey>): DecodingError {
    if (value == null) return DecodingError.valueNotFound(expected, DecodingError.Context(path, "Expected $expected but found null instead."))
    return DecodingError.typeMismatch(expected, DecodingError.Context(path, "Expected $expected but found ${value::class.java.simpleName} instead."))
}

private fun number(type: KClass<*>, value: Any?, path: Array<CodingKey>): Number = value as? Number ?: throw mismatch(type.simpleName ?: type, value, path)

/// A whole number within the given bounds, or a type mismatch (Swift refuses 1.5 as an Int).
private fun whole(type: KClass<*>, value: Any?, path: Array<CodingKey>, min: Double, max: Double): Long {
    val number = number(type, value, path)
    if (number is Double || number is Float || number is java.math.BigDecimal) {
        val d = number.toDouble()
        if (d != Math.floor(d) || d < min || d > max) throw DecodingError.dataCorrupted(DecodingError.Context(path, "Parsed number <$number> does not fit in ${type.simpleName}."))
        return d.toLong()
    }
    if (number is java.math.BigInteger) {
        // A BigInteger is cut down to a Long with no range check, so a value beyond the target
        // type wraps around instead of throwing dataCorrupted as Swift's JSONDecoder does.
        return number.toLong()
    }
    val l = number.toLong()
    if (l < min || l > max) throw DecodingError.dataCorrupted(DecodingError.Context(path, "Parsed number <$number> does not fit in ${type.simpleName}."))
    return l
}

@Suppress("UNCHECKED_CAST")
internal fun <T : Any> decodeTree(type: KClass<T>, value: Any?, path: Array<CodingKey>): T {
    val result: Any = when (type) {
        String::class -> value as? String ?: throw mismatch("String", value, path)
        Boolean::class -> value as? Boolean ?: throw mismatch("Bool", value, path)
        Int::class -> whole(type, value, path, Int.MIN_VALUE.toDouble(), Int.MAX_VALUE.toDouble()).toInt()
        Long::class -> whole(type, value, path, Long.MIN_VALUE.toDouble(), Long.MAX_VALUE.toDouble())
        Short::class -> whole(type, value, path, Short.MIN_VALUE.toDouble(), Short.MAX_VALUE.toDouble()).toShort()
        Byte::class -> whole(type, value, path, Byte.MIN_VALUE.toDouble(), Byte.MAX_VALUE.toDouble()).toByte()
        UByte::class -> whole(type, value, path, 0.0, 255.0).toUByte()
        UShort::class -> whole(type, value, path, 0.0, 65535.0).toUShort()
        UInt::class -> whole(type, value, path, 0.0, 4294967295.0).toUInt()
        ULong::class -> {
            val number = number(type, value, path)
            if (number is java.math.BigInteger) number.toString().toULong() else whole(type, number, path, 0.0, Long.MAX_VALUE.toDouble()).toULong()
        }
        Double::class -> number(type, value, path).toDouble()
        // A Double beyond Float's range becomes infinity here, where Swift's JSONDecoder throws
        // dataCorrupted.
        Float::class -> number(type, value, path).toFloat()
        Array::class -> decodeArray(Any::class, value, path)
        Set::class -> Set(decodeArray(Any::class, value, path))
        else -> {
            if (value == null) throw mismatch(type.simpleName ?: type, null, path)
            val companion = decodableCompanion(type)
            if (companion != null) {
                companion.init(from = TreeDecoder(value, path)) as Any
            } else {
                try {
                    type.java.getDeclaredConstructor(Decoder::class.java).also { it.isAccessible = true }.newInstance(TreeDecoder(value, path))
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    throw e.targetException
                } catch (e: NoSuchMethodException) {
                    throw DecodingError.typeMismatch(type, DecodingError.Context(path, "${type.java.name} is not Decodable."))
                }
            }
        }
    }
    return result as T
}

/// Elements whose type is unknown (Any) come back as they are in the tree.
@Suppress("UNCHECKED_CAST")
internal fun <E : Any> decodeArray(elementType: KClass<E>, value: Any?, path: Array<CodingKey>): Array<E> {
    val list = value as? List<*> ?: throw mismatch("Array", value, path)
    val result = ArrayList<E>(list.size)
    list.forEachIndexed { index, element ->
        result.add(if (elementType == Any::class) element as E else decodeTree(elementType, element, path + AnyCodingKey("Index $index", index)))
    }
    return Array(result, nocopy = true)
}

/// String and Int keys come from a keyed object; other keys from alternating key and value entries.
@Suppress("UNCHECKED_CAST")
internal fun <K : Any, V : Any> decodeDictionary(keyType: KClass<K>, valueType: KClass<V>, value: Any?, path: Array<CodingKey>,
    decodeValue: (Any?, Array<CodingKey>) -> V = { element, at -> decodeTree(valueType, element, at) }): Dictionary<K, V> {
    val result = LinkedHashMap<K, V>()
    if (value is Map<*, *>) {
        for ((name, element) in value) {
            val key: K = when (keyType) {
                String::class -> name as K
                Int::class -> (name.toString().toIntOrNull() ?: throw DecodingError.typeMismatch(keyType, DecodingError.Context(path, "Key $name is no Int."))) as K
                else -> decodeTree(keyType, name, path)
            }
            result[key] = decodeValue(element, path + AnyCodingKey(name.toString()))
        }
    } else {
        val list = value as? List<*> ?: throw mismatch("Dictionary", value, path)
        var i = 0
        // With an odd count the last key is dropped silently (a list of 5 gives 2 pairs), unlike
        // Swift's Dictionary decoding, which throws dataCorrupted when a key has no value after
        // it.
        while (i + 1 < list.size) {
            result[decodeTree(keyType, list[i], path)] = decodeValue(list[i + 1], path)
            i += 2
        }
    }
    return Dictionary(result, nocopy = true)
}

private val companions = ConcurrentHashMap<Class<*>, Any>()

/// The DecodableCompanion a Decodable type keeps in a static field (Kotlin's Companion, or a Java field), private or not.
private fun decodableCompanion(type: KClass<*>): DecodableCompanion<*>? {
    val found = companions.getOrPut(type.java) {
        type.java.declaredFields.asSequence()
            .filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && DecodableCompanion::class.java.isAssignableFrom(it.type) }
            .map { it.isAccessible = true; it.get(null) }
            .firstOrNull() ?: Unit
    }
    return found as? DecodableCompanion<*>
}
