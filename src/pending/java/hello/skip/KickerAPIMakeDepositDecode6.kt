/*
 * Hands the JVM primitive long class and the container to SkipHelpers.decodeLongSingle, then casts
 * the result to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeDepositDecode6: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = SkipHelpers.decodeLongSingle(Long::class.javaPrimitiveType!!, p1) as FinancesDTO
}
