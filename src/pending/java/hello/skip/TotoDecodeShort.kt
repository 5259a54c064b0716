/*
 * Holds no state: each invoke calls ComposeHelpers.decodeShortSingle for TotoTicketDTO with the
 * primitive short class and the supplied single-value container.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object TotoDecodeShort : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeShortSingle<TotoTicketDTO>(kotlin.jvm.internal.f0.a, Short::class.javaPrimitiveType!!, container)
    }
}
