/*
 * Function object that reads the next element of an unkeyed decoding container using the UInt type
 * token.
 */
package hello.skip

import kicker.online.core.TransferOfferDTO
import skip.lib.UnkeyedDecodingContainer

internal class OwnOffersDecodeUInt: (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return container.decode(kotlin.UInt::class) as TransferOfferDTO
    }

    companion object {
        /**
         * Shared stateless instance for reuse.
         */
        val shared = OwnOffersDecodeUInt()
    }
}
