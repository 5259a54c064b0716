package hello.skip

import kicker.online.core.MarketPlayerDTO
import skip.lib.UnkeyedDecodingContainer

// Element decoder inlined into transferList: decodes a Long and casts it to the element type.
object KickerAPITransferListDecodeLong: (UnkeyedDecodingContainer) -> Any {
    /**
     * Reads one element and returns it as Any to fit the shared decoder type.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any = container.decode(Long::class) as MarketPlayerDTO
}
