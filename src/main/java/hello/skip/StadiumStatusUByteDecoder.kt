/*
 * Reads a UByte from a decoding container and casts it to StadiumStatusDTO; chosen for
 * UByte::class in setStadiumPricesRequest.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.SingleValueDecodingContainer

internal object StadiumStatusUByteDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(UByte::class) as StadiumStatusDTO
    }
}
