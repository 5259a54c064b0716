/*
 * A function object around ComposeHelpers.decodeShortSingle for StadiumStatusDTO. It holds no
 * state, so the one instance can be shared across calls.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

object StadiumDecodeShort : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeShortSingle<StadiumStatusDTO>(kotlin.jvm.internal.f0.a, Short::class.javaPrimitiveType!!, container)
    }
}
