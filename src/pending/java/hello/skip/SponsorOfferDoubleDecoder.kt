/*
 * Reads the next unkeyed element through SkipHelpers.decodeDoubleUnkeyed with the primitive Double
 * type, returning it cast to SponsorOfferDTO.
 */
package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorOfferDoubleDecoder : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return SkipHelpers.decodeDoubleUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Double.TYPE, container) as SponsorOfferDTO
    }
}
