/*
 * Turns ComposeHelpers.decodeFloatUnkeyed into a one-argument function for SponsorContractDTO,
 * passing the unkeyed container and the primitive float class straight through.
 */
package hello.skip

import kicker.online.core.SponsorContractDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorsDecodeFloat : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return ComposeHelpers.decodeFloatUnkeyed<SponsorContractDTO>(kotlin.jvm.internal.f0.a, Float::class.javaPrimitiveType!!, container)
    }
}
