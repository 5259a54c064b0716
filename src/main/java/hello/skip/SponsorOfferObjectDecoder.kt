package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as a whole SponsorOfferDTO.
 */
object SponsorOfferObjectDecoder : Function1<UnkeyedDecodingContainer, Any> {
    override fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(SponsorOfferDTO::class)
    }
}
