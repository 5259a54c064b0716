/*
 * Decodes the whole single value as a UInt and returns it unconverted as Any?.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeDepositDecodeUInt: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(kotlin.UInt::class)
}
