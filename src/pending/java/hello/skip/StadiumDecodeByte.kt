/*
 * Forwards a single-value container to ComposeHelpers.decodeByteSingle for StadiumStatusDTO,
 * passing the primitive byte class and returning the result as Any?.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

object StadiumDecodeByte : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeByteSingle<StadiumStatusDTO>(kotlin.jvm.internal.f0.a, Byte::class.javaPrimitiveType!!, container)
    }
}
