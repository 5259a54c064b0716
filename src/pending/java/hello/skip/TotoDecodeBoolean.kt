/*
 * Wraps ComposeHelpers.decodeBooleanSingle for TotoTicketDTO as a function object that takes a
 * single-value container and returns the decoded result.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.lib.SingleValueDecodingContainer

object TotoDecodeBoolean : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeBooleanSingle<TotoTicketDTO>(kotlin.jvm.internal.f0.a, Boolean::class.javaPrimitiveType!!, container)
    }
}
