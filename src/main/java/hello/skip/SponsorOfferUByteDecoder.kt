/*
 * Reads the next unkeyed container element as a UByte and returns it cast to SponsorOfferDTO.
 */
package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorOfferUByteDecoder : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UByte::class) as SponsorOfferDTO
    }
}
