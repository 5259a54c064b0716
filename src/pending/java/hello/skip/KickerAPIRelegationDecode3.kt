/*
 * Decodes one Byte through SkipHelpers, passing both the Kotlin class and its Java primitive
 * class, which Byte always has.
 */
package hello.skip

import skip.lib.SingleValueDecodingContainer

internal object KickerAPIRelegationDecode3: (SingleValueDecodingContainer) -> Any? {
    override operator fun invoke(decodingContainer: SingleValueDecodingContainer): Any? {
        return SkipHelpers.decodeByteSingle(Byte::class, Byte::class.javaPrimitiveType!!, decodingContainer)
    }
 }
