/*
 * Passes the single-value container and the primitive int class to ComposeHelpers.decodeIntSingle
 * for StadiumStatusDTO and returns that result unchanged.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

object StadiumDecodeInt : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeIntSingle<StadiumStatusDTO>(kotlin.jvm.internal.f0.a, Int::class.javaPrimitiveType!!, container)
    }
}
