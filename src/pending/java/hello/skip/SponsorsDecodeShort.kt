/*
 * Forwards its unkeyed container to ComposeHelpers.decodeShortUnkeyed for SponsorContractDTO. The
 * result is typed Any?, so callers must cast it themselves.
 */
package hello.skip

import kicker.online.core.SponsorContractDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorsDecodeShort : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return ComposeHelpers.decodeShortUnkeyed<SponsorContractDTO>(kotlin.jvm.internal.f0.a, Short::class.javaPrimitiveType!!, container)
    }
}
