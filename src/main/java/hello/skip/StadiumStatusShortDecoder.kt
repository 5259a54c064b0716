/*
 * Reads a Short from a decoding container and casts it to StadiumStatusDTO; chosen for
 * Short::class in setStadiumPricesRequest.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

internal object StadiumStatusShortDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Short::class) as StadiumStatusDTO
    }
}
