/*
 * Hands the JVM primitive boolean class and the container to SkipHelpers.decodeBooleanSingle, then
 * casts the result to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeDepositDecode1: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = SkipHelpers.decodeBooleanSingle(Boolean::class.javaPrimitiveType!!, p1) as FinancesDTO
}
