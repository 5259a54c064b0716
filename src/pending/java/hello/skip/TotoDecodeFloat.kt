/*
 * Routes single-value float decoding for TotoTicketDTO through IdMatchers.decodeFloatSingle,
 * passing the container and the primitive float class, and returns its result.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object TotoDecodeFloat : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return IdMatchers.decodeFloatSingle<TotoTicketDTO>(kotlin.jvm.internal.f0.a, Float::class.javaPrimitiveType!!, container)
    }
}
