/*
 * Routes single-value float decoding for StadiumStatusDTO through IdMatchers.decodeFloatSingle,
 * passing the container and the primitive float class, and returns its result.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

object StadiumDecodeFloat : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return IdMatchers.decodeFloatSingle<StadiumStatusDTO>(kotlin.jvm.internal.f0.a, Float::class.javaPrimitiveType!!, container)
    }
}
