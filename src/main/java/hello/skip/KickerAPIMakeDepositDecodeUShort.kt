/*
 * Decodes the whole single value as a UShort and returns it, unconverted, as Any?.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeDepositDecodeUShort: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(kotlin.UShort::class)
}
