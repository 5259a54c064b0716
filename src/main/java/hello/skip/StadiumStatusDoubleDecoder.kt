/*
 * Reads a Double from a decoding container and casts it to StadiumStatusDTO; chosen for
 * Double::class in setStadiumPricesRequest.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

internal object StadiumStatusDoubleDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Double::class) as StadiumStatusDTO
    }
}
