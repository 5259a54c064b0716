/*
 * Decodes a single-value container's content as a FinancesDTO, exposed as a function object.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

internal object FinancesGenericDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(FinancesDTO::class)
    }
}
