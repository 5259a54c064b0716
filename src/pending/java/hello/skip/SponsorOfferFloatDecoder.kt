/*
 * Reads the next unkeyed element through SkipHelpers.decodeFloatUnkeyed with the primitive Float
 * type, returning it cast to SponsorOfferDTO.
 */
package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorOfferFloatDecoder : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return SkipHelpers.decodeFloatUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Float.TYPE, container) as SponsorOfferDTO
    }
}
