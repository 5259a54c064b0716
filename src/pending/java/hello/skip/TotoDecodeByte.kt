/*
 * Forwards a single-value container to ComposeHelpers.decodeByteSingle for TotoTicketDTO together
 * with the primitive byte class, returning its result as Any?.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object TotoDecodeByte : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeByteSingle<TotoTicketDTO>(kotlin.jvm.internal.f0.a, Byte::class.javaPrimitiveType!!, container)
    }
}
