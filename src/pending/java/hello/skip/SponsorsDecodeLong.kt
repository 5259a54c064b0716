/*
 * Hands an unkeyed container to ComposeHelpers.decodeLongUnkeyed for SponsorContractDTO with the
 * primitive long class and returns whatever that call produces.
 */
package hello.skip

import kicker.online.core.SponsorContractDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorsDecodeLong : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return ComposeHelpers.decodeLongUnkeyed<SponsorContractDTO>(kotlin.jvm.internal.f0.a, Long::class.javaPrimitiveType!!, container)
    }
}
