/*
 * Reads the next unkeyed element through SkipHelpers.decodeLongUnkeyed with the primitive Long
 * type, returning it cast to SponsorOfferDTO.
 */
package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorOfferLongDecoder : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return SkipHelpers.decodeLongUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Long.TYPE, container) as SponsorOfferDTO
    }
}
