package hello.skip

import kicker.online.core.MarketPlayerDTO
import skip.lib.UnkeyedDecodingContainer

// Element decoder inlined into transferList: decodes a MarketPlayerDTO element.
object KickerAPITransferListDecodeMarketPlayerDTO: (UnkeyedDecodingContainer) -> Any {
    /**
     * Decodes a whole MarketPlayerDTO; the result is returned as Any to fit the shared decoder
     * type.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any = container.decode(MarketPlayerDTO::class)
}
