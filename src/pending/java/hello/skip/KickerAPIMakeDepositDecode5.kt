/*
 * Hands the JVM primitive int class and the container to SkipHelpers.decodeIntegerSingle, then
 * casts the result to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeDepositDecode5: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = SkipHelpers.decodeIntegerSingle(Int::class.javaPrimitiveType!!, p1) as FinancesDTO
}
