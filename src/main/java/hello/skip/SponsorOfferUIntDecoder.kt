/*
 * Reads the next unkeyed element as a UInt and returns it cast to SponsorOfferDTO.
 */
package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorOfferUIntDecoder : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UInt::class) as SponsorOfferDTO
    }
}
