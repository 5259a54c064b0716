package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next Byte from the unkeyed container, then casts it to SponsorOfferDTO.
 */
object SponsorOfferByteDecoder : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return SkipHelpers.decodeByteUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Byte.TYPE, container) as SponsorOfferDTO
    }
}
