/*
 * Calls IdMatchers.decodeDoubleSingle for StadiumStatusDTO with the primitive double class and the
 * given single-value container, returning the decoded value as Any?.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

object StadiumDecodeDouble : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return IdMatchers.decodeDoubleSingle<StadiumStatusDTO>(kotlin.jvm.internal.f0.a, Double::class.javaPrimitiveType!!, container)
    }
}
