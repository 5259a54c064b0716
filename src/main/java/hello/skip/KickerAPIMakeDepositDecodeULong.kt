/*
 * Decodes the whole single value as a ULong and returns it unconverted as Any?.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeDepositDecodeULong: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(kotlin.ULong::class)
}
