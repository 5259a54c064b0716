// Stand-in for skip.lib's Codable machinery (Swift's Encodable/Decodable, coders, containers, CodingKey).
package skip.lib

import kotlin.reflect.KClass

interface Encodable {
    fun encode(to: Encoder)
}

interface Decodable

interface Codable : Encodable, Decodable

/// The companion of a Decodable type: makes a value from a decoder.
interface DecodableCompanion<T> {
    fun init(from: Decoder): T
}

/// A key of a keyed container: an enum key names itself by its String raw value, or else by its case name
/// (an Int raw value is its intValue).
interface CodingKey {
    val rawValue: Any?
        get() = (this as? Enum<*>)?.name
    val stringValue: String
        get() = rawValue as? String ?: (this as? Enum<*>)?.name ?: toString()
    val intValue: Int?
        get() = rawValue as? Int
    val description: String
        get() = stringValue
    val debugDescription: String
        get() = stringValue
}

/// A key made from a plain string or index (for paths and unknown keys).
class AnyCodingKey(override val stringValue: String, override val intValue: Int? = null) : CodingKey {
    override fun toString(): String = stringValue
}

interface Encoder {
    val codingPath: Array<CodingKey>
    fun <Key : CodingKey> container(keyedBy: KClass<Key>): KeyedEncodingContainer<Key>
    fun unkeyedContainer(): UnkeyedEncodingContainer
    fun singleValueContainer(): SingleValueEncodingContainer
}

/// A whole value of the given type read through a decoder.
fun <T : Any> Decoder.decode(type: KClass<T>): T = singleValueContainer().decode(type)

interface Decoder {
    val codingPath: Array<CodingKey>
    fun <Key : CodingKey> container(keyedBy: KClass<Key>): KeyedDecodingContainer<Key>
    fun unkeyedContainer(): UnkeyedDecodingContainer
    fun singleValueContainer(): SingleValueDecodingContainer
}

sealed class DecodingError(message: String) : Exception(message), Error {
    class Context(val codingPath: Array<CodingKey>, val debugDescription: String, val underlyingError: Throwable? = null)

    class typeMismatch(val type: Any, val context: Context) : DecodingError("Type mismatch for $type at ${pathString(context.codingPath)}: ${context.debugDescription}")
    class valueNotFound(val type: Any, val context: Context) : DecodingError("No value of $type at ${pathString(context.codingPath)}: ${context.debugDescription}")
    class keyNotFound(val key: CodingKey, val context: Context) : DecodingError("Key not found: ${key.stringValue} at ${pathString(context.codingPath)}")
    class dataCorrupted(val context: Context) : DecodingError("Data corrupted at ${pathString(context.codingPath)}: ${context.debugDescription}")
}

class EncodingError(message: String) : Exception(message), Error

internal fun pathString(path: Array<CodingKey>): String {
    val parts = ArrayList<String>()
    for (key in path) parts.add(key.stringValue)
    return parts.joinToString(".")
}
