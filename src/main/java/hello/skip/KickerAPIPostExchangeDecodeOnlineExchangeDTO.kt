/*
 * Decodes a whole OnlineExchangeDTO from the container. postExchangeBody reaches this object
 * through its else branch and casts the Any? result back.
 */
package hello.skip

import kicker.tribute.ui.OnlineExchangeDTO
import skip.lib.SingleValueDecodingContainer

internal object KickerAPIPostExchangeDecodeOnlineExchangeDTO: (SingleValueDecodingContainer) -> Any? {
    override operator fun invoke(decodingContainer: SingleValueDecodingContainer): Any? {
        return decodingContainer.decode(OnlineExchangeDTO::class)
    }
 }
