/*
 * Wraps Double decoding from an unkeyed container as a reusable singleton function value.
 */
package hello.skip

import skip.lib.UnkeyedDecodingContainer

object TotoBodyDecodeDouble : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? = DecodeHelpers.decodeDoubleUnkeyed(kotlin.jvm.internal.f0.a, Double::class.java, container)
}
