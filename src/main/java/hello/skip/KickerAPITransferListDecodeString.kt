package hello.skip

import kicker.online.core.MarketPlayerDTO
import skip.lib.UnkeyedDecodingContainer

// Element decoder inlined into transferList: decodes a String and casts it to the element type.
object KickerAPITransferListDecodeString: (UnkeyedDecodingContainer) -> Any {
    /**
     * Reads one element and returns it as Any to fit the shared decoder type.
     */
    override fun invoke(container: UnkeyedDecodingContainer): Any = container.decode(String::class) as MarketPlayerDTO
}
