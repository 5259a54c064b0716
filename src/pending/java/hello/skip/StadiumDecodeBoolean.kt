/*
 * Decodes from a single-value container rather than an unkeyed one, using
 * ComposeHelpers.decodeBooleanSingle for StadiumStatusDTO with the primitive boolean class.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

object StadiumDecodeBoolean : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeBooleanSingle<StadiumStatusDTO>(kotlin.jvm.internal.f0.a, Boolean::class.javaPrimitiveType!!, container)
    }
}
