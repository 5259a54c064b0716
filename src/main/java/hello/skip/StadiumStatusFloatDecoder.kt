/*
 * Reads a Float from a decoding container and casts it to StadiumStatusDTO; chosen for
 * Float::class in setStadiumPricesRequest.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

internal object StadiumStatusFloatDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Float::class) as StadiumStatusDTO
    }
}
