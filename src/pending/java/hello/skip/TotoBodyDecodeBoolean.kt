/*
 * Wraps Boolean decoding from an unkeyed container as a reusable singleton function value.
 */
package hello.skip

import skip.lib.UnkeyedDecodingContainer

object TotoBodyDecodeBoolean : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? = DecodeHelpers.decodeBooleanUnkeyed(kotlin.jvm.internal.f0.a, Boolean::class.java, container)
}
