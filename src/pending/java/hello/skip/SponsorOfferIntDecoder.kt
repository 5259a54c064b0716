/*
 * Reads the next unkeyed element through SkipHelpers.decodeIntegerUnkeyed with the primitive
 * Integer type, returning it cast to SponsorOfferDTO.
 */
package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorOfferIntDecoder : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return SkipHelpers.decodeIntegerUnkeyed(kotlin.jvm.internal.f0.a, Integer.TYPE, container) as SponsorOfferDTO
    }
}
