// Stand-in for skip.foundation.DecodingHelper: the next element of an unkeyed container as a given primitive type.
package skip.foundation

import skip.lib.UnkeyedDecodingContainer

/** `type` and `javaClass` name the element type the caller expects; the container does the decoding. */
object DecodingHelper {
    fun decodeBoolean(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): Boolean = container.decode(Boolean::class)
    fun decodeString(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): String = container.decode(String::class)
    fun decodeByte(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): Byte = container.decode(Byte::class)
    fun decodeShort(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): Short = container.decode(Short::class)
    fun decodeInt(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): Int = container.decode(Int::class)
    fun decodeLong(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): Long = container.decode(Long::class)
    fun decodeFloat(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): Float = container.decode(Float::class)
    fun decodeDouble(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): Double = container.decode(Double::class)
    fun decodeUByte(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): UByte = container.decode(UByte::class)
    fun decodeUShort(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): UShort = container.decode(UShort::class)
    fun decodeUInt(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): UInt = container.decode(UInt::class)
    fun decodeULong(type: Any?, javaClass: Class<*>, container: UnkeyedDecodingContainer): ULong = container.decode(ULong::class)
}
