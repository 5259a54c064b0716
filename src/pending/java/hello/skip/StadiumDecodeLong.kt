/*
 * Invoking this object decodes with ComposeHelpers.decodeLongSingle for StadiumStatusDTO. The
 * primitive long class always exists, so the non-null assertion cannot fail.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

object StadiumDecodeLong : Function1<SingleValueDecodingContainer, Any?> {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeLongSingle<StadiumStatusDTO>(kotlin.jvm.internal.f0.a, Long::class.javaPrimitiveType!!, container)
    }
}
