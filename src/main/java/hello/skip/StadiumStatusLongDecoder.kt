/*
 * Reads a Long from a decoding container and casts it to StadiumStatusDTO; chosen for Long::class
 * in setStadiumPricesRequest.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

internal object StadiumStatusLongDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Long::class) as StadiumStatusDTO
    }
}
