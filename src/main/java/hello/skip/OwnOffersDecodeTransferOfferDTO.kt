/*
 * Function object that reads the next element of an unkeyed decoding container as a
 * TransferOfferDTO and returns it as Any?.
 */
package hello.skip

import kicker.online.core.TransferOfferDTO
import skip.lib.UnkeyedDecodingContainer

internal class OwnOffersDecodeTransferOfferDTO: (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(TransferOfferDTO::class)
    }

    companion object {
        /**
         * Shared stateless instance for reuse.
         */
        val shared = OwnOffersDecodeTransferOfferDTO()
    }
}
