/*
 * Wraps Byte decoding from an unkeyed container as a reusable singleton function value.
 */
package hello.skip

import skip.lib.UnkeyedDecodingContainer

object TotoBodyDecodeByte : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? = DecodeHelpers.decodeByteUnkeyed(kotlin.jvm.internal.f0.a, Byte::class.java, container)
}
