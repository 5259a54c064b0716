/*
 * Hands the single-value container and the primitive long class to ComposeHelpers.decodeLongSingle
 * for TotoTicketDTO and returns that call's result unchanged.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object TotoDecodeLong : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeLongSingle<TotoTicketDTO>(kotlin.jvm.internal.f0.a, Long::class.javaPrimitiveType!!, container)
    }
}
