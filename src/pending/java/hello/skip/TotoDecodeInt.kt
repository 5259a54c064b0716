/*
 * Decodes through ComposeHelpers.decodeIntSingle for TotoTicketDTO. The primitive int class lookup
 * never yields null, so the assertion only satisfies the type checker.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object TotoDecodeInt : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeIntSingle<TotoTicketDTO>(kotlin.jvm.internal.f0.a, Int::class.javaPrimitiveType!!, container)
    }
}
