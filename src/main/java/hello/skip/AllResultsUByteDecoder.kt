/*
 * Callable object that reads a single value with decode(UByte::class) and returns it cast to
 * AllMatchResultsDTO.
 */
package hello.skip

import kicker.online.core.AllMatchResultsDTO
import skip.lib.SingleValueDecodingContainer

object AllResultsUByteDecoder : (SingleValueDecodingContainer) -> Any {
    override operator fun invoke(container: SingleValueDecodingContainer): AllMatchResultsDTO { return container.decode(UByte::class) as AllMatchResultsDTO }
}
