/*
 * Function object that reads the next element of an unkeyed decoding container using the Float
 * type token.
 */
package hello.skip

import kicker.online.core.TransferOfferDTO
import skip.lib.UnkeyedDecodingContainer

internal class OwnOffersDecodeFloat: (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(kotlin.Float::class) as TransferOfferDTO
    }

    companion object {
        /**
         * Shared stateless instance for reuse.
         */
        val shared = OwnOffersDecodeFloat()
    }
}
