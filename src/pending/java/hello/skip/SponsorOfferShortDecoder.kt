/*
 * Reads the next unkeyed element through SkipHelpers.decodeShortUnkeyed with the primitive Short
 * type, returning it cast to SponsorOfferDTO.
 */
package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorOfferShortDecoder : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return SkipHelpers.decodeShortUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Short.TYPE, container) as SponsorOfferDTO
    }
}
