/*
 * Wraps Int decoding from an unkeyed container as a reusable singleton function value.
 */
package hello.skip

import skip.lib.UnkeyedDecodingContainer

object TotoBodyDecodeInt : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? = DecodeHelpers.decodeIntUnkeyed(kotlin.jvm.internal.f0.a, Int::class.java, container)
}
