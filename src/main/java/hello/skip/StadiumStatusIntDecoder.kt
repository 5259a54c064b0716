/*
 * Reads an Int from a decoding container and casts it to StadiumStatusDTO; chosen for Int::class
 * in setStadiumPricesRequest.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

internal object StadiumStatusIntDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Int::class) as StadiumStatusDTO
    }
}
