/*
 * Wraps Short decoding from an unkeyed container as a reusable singleton function value.
 */
package hello.skip

import skip.lib.UnkeyedDecodingContainer

object TotoBodyDecodeShort : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? = DecodeHelpers.decodeShortUnkeyed(kotlin.jvm.internal.f0.a, Short::class.java, container)
}
